/*
 * Shows a quotation block from an inflated layout. The quote lines go to a TextBlockView as HTML
 * joined with line breaks, and an optional description goes to a resizable text view. A
 * HeightStateRestorer bound to the root layout is notified after each render and handles saving
 * and restoring the height. Destroy, text size and the text callback are passed on to the inner
 * views.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

class QuotationBlockView extends FrameLayout implements BlockView<QuotationBlockModel> {

    /**
     * Joins the quote lines so each one becomes its own HTML line.
     */
    private static final String NEW_LINE = "<br />";

    private QuotationBlockModel blockModel;

    @NonNull
    private final TextBlockView quoteText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ResizableTextView quoteDescription;
    /**
     * Wraps the root layout, and the block's save and restore go entirely through it.
     */
    @NonNull
    private final HeightStateRestorer heightStateRestorer;

    public QuotationBlockView(Context context) {
        this(context, null);
    }

    public QuotationBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_article_quote_container, this);
        rootLayout = findViewById(R.id.article_quote_root);
        quoteText = findViewById(R.id.article_quote_text);
        quoteDescription = findViewById(R.id.article_quote_description);
        heightStateRestorer = new HeightStateRestorer(rootLayout);
    }

    @Override
    public QuotationBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull QuotationBlockModel model) {
        quoteText.render(TextUtils.join(NEW_LINE, model.getLines()));
        // An empty or null description leaves the description view as the layout set it; here it
        // is only ever made visible, never hidden again.
        if (!TextUtils.isEmpty(model.getDescription())) {
            quoteDescription.setVisibility(View.VISIBLE);
            quoteDescription.setText(model.getDescription());
        }
        // The restorer is notified only after both text views have been filled.
        heightStateRestorer.rendered();
    }

    @Override
    public void setBlockModel(QuotationBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void destroy() {
        // Only the quote text view gets a destroy call.
        quoteText.destroy();
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        heightStateRestorer.restore(this, savedInstanceState);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        heightStateRestorer.save(this, outState);
    }

    @Override
    public void resume() {
        // No-op.
    }

    @Override
    public void pause() {
        // No-op.
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
        // The same factor, from -3 to 3, scales the quote and its description together.
        quoteText.setTextSizeFactor(factor);
        quoteDescription.setTextSizeFactor(factor);
    }

    @Override
    public void onVerticalScrollStopped() {
        // NOOP
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        quoteText.setTextCallback(textCallback);
    }
}
