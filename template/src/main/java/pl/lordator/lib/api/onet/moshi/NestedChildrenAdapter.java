package pl.lordator.lib.api.onet.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import annotations.BlockConsumer;
import annotations.BlockRenderHelper;
import annotations.LambdaReferences;

import pl.lordator.lib.api.onet.response.config.ApiItems;
import pl.lordator.lib.api.onet.response.config.Item;

public class NestedChildrenAdapter {

    @BlockConsumer
    @NestedChildren
    public List<Item> fromJson(ApiItems apiItems) {
        // children wins. additionalLinks is used only when children is null, not when it is empty.
        // The result is null when both are null.
        List<Item> children = apiItems.getChildren();
        if (children == null) {
            children = apiItems.getAdditionalLinks();
        }
        return (children != null) ? children : null;
    }

    @BlockRenderHelper
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NestedChildren {
    }

    @LambdaReferences
    public ApiItems toJson(@NestedChildren List<Item> list) {
        ApiItems items = new ApiItems();
        items.setChildren(list);
        return items;
    }
}
