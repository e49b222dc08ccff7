/*
 * Web block whose render loads the model's URL through loadUrl.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;

public class HtmlBlockView extends WebBlockView<WebBlockModel> {

    private WebBlockModel blockModel;

    public HtmlBlockView(Context context) {
        this(context, null);
    }

    public HtmlBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WebBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull WebBlockModel webBlockModel) {
        // render does not store the model and uses nothing from it but the URL; getBlockModel
        // returns only what setBlockModel last set, or null before that.
        loadUrl(webBlockModel.getUrl());
    }

    @Override
    public void setBlockModel(WebBlockModel blockModel) {
        this.blockModel = blockModel;
    }
}
