/*
 * Text block view that stores its TextBlockModel and draws it by passing the model's text to the
 * HTML text rendering inherited from HtmlBlockTextView.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;

public class TextBlockView extends HtmlBlockTextView<TextBlockModel> {

    private TextBlockModel blockModel;

    public TextBlockView(Context context) {
        this(context, null);
    }

    public TextBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public TextBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(TextBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull TextBlockModel model) {
        // Calls the superclass render overload with the model's text; the model given here is not
        // stored, since setBlockModel handles that separately.
        render(model.getText());
    }
}
