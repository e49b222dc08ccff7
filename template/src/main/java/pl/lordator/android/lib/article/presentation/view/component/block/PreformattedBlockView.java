/*
 * Shows preformatted text as HTML: the model's lines are joined with HTML line breaks and the
 * result goes to the inherited string render.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;

public class PreformattedBlockView extends HtmlBlockTextView<LinesBlockModel> {

    /**
     * Only setBlockModel stores the model; render does not.
     */
    private LinesBlockModel blockModel;

    public PreformattedBlockView(Context context) {
        this(context, null);
    }

    public PreformattedBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreformattedBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LinesBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull LinesBlockModel model) {
        // For the lines a and b this renders "a<br />b", so each line gets its own row; an empty
        // list renders an empty string.
        render(TextUtils.join("<br />", model.getLines()));
    }

    @Override
    public void setBlockModel(LinesBlockModel blockModel) {
        this.blockModel = blockModel;
    }
}
