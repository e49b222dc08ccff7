/*
 * Renders the title section as resizable text. render builds the string from the model's flags and
 * title. Every other SectionView method passes this view to BlockViewHelper.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

/** The article's title, marked when it is exclusive or a live report. */
public class TitleView extends ResizableTextView implements SectionView<TitleModel> {

    static final String EXCLUSIVE_PREFIX = "\u2605 ";
    static final String LIVE_PREFIX = "\u25CF ";

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void render(@NonNull TitleModel model) {
        // The live marker goes before the exclusive one. For example, a live, exclusive model
        // titled "Vote" yields LIVE_PREFIX + EXCLUSIVE_PREFIX + "Vote", and a model with neither
        // flag yields just "Vote".
        StringBuilder text = new StringBuilder();
        if (model.isLiveBlog()) {
            text.append(LIVE_PREFIX);
        }
        if (model.isExclusive()) {
            text.append(EXCLUSIVE_PREFIX);
        }
        // A null title leaves only the markers, or empty text when neither flag is set.
        text.append(model.getTitle() != null ? model.getTitle() : "");
        setText(text);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // Only the annotation limits the factor to -3 to 3; the value goes to ResizableTextView
        // unchanged.
        super.setTextSizeFactor(textSizeFactor);
    }

    @Override
    public void updateInjections(@NonNull ArticleComponent articleComponent) {
        BlockViewHelper.updateInjections(this, articleComponent);
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void pause() {
        BlockViewHelper.pause(this);
    }

    @Override
    public void resume() {
        BlockViewHelper.resume(this);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        BlockViewHelper.saveState(this, outState);
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        BlockViewHelper.restoreState(this, savedInstanceState);
    }

    @Override
    public void destroy() {
        // nothing held
    }
}
