/*
 * Base for text blocks that show HTML as styled, clickable text. render turns the markup into
 * spannable text through HtmlTagsHandler and marks the height restorer as rendered, while
 * saveState and restoreState hand the Bundle to that restorer. Link taps reach onLinkClicked,
 * which opens the URL through the text callback.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory.BaseSpannableFactory;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.article.presentation.view.component.text.TextViewLinkMovementMethod;

abstract class HtmlBlockTextView<M extends BlockModel> extends ResizableTextView implements BlockView<M>, TextViewLinkMovementMethod.OnTextViewClickMovementListener {

    public static final String NEW_LINE = "<br />";

    @NonNull
    private final HeightStateRestorer heightStateRestorer;
    @NonNull
    private HtmlTagsHandler htmlTagHandler;

    @Nullable
    private TextCallback textCallback;

    public HtmlBlockTextView(Context context) {
        this(context, null);
    }

    public HtmlBlockTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlBlockTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before any text, so each later setText with the SPANNABLE buffer type builds its
        // Spannable through this shared factory.
        setSpannableFactory(BaseSpannableFactory.getInstance());
        heightStateRestorer = new HeightStateRestorer(this);
        htmlTagHandler = new HtmlTagsHandler(context);
    }

    @Override
    public void destroy() {
        // With the callback gone, later link taps do nothing.
        textCallback = null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLinkClicked(@NonNull String url) {
        if (textCallback != null) {
            textCallback.showPage(url, false);
        }
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void render(@NonNull String text) {
        setText(htmlTagHandler.createSpannableString(text), TextView.BufferType.SPANNABLE);
        // Marking rendered resets the height to WRAP_CONTENT, dropping any fixed height a restore
        // applied, and allows later saves.
        heightStateRestorer.rendered();
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        heightStateRestorer.restore(state);
    }

    @Override
    public void saveState(@NonNull Bundle state) {
        heightStateRestorer.save(state);
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        this.textCallback = textCallback;
        // Links react to taps only after this runs, since the movement method that reports them to
        // onLinkClicked is installed only here.
        setMovementMethod(new TextViewLinkMovementMethod(this, getContext()));
    }
}
