/*
 * Unwraps an ApiItems wrapper into a plain list of items for list fields marked with the
 * NestedChildren qualifier. When writing, it wraps the list back into an ApiItems.
 */
package pl.lordator.lib.api.onet.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import pl.lordator.lib.api.onet.response.config.ApiItems;
import pl.lordator.lib.api.onet.response.config.Item;

public class NestedChildrenAdapter {

    @FromJson
    @NestedChildren
    public List<Item> fromJson(ApiItems apiItems) {
        List<Item> children = apiItems.getChildren();
        if (children == null) {
            // The children list wins, and additional links are used only when children is null. If
            // both are null, the result is null.
            children = apiItems.getAdditionalLinks();
        }
        return (children != null) ? children : null;
    }

    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NestedChildren {
    }

    @ToJson
    public ApiItems toJson(@NestedChildren List<Item> list) {
        ApiItems items = new ApiItems();
        items.setChildren(list);
        return items;
    }
}
