/*
 * Vertical linear layout that inflates a fixed extra-button layout and takes part in the article
 * section lifecycle. render, resume, pause, state saving and restoring, destroy and text size
 * changes do nothing. Only showPaidContent and updateInjections do work, by handing this view to
 * BlockViewHelper.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class ExtraButtonView extends LinearLayout implements SectionView<ArticleModel> {

    public ExtraButtonView(Context context) {
        this(context, null);
    }

    public ExtraButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so the orientation and the inflated layout are the same
     * however the view is created.
     */
    public ExtraButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_extra_button, this);
    }

    /**
     * The article model is ignored; the content comes only from the inflated layout.
     */
    @Override
    public void render(@NonNull ArticleModel articleModel) {
        //nothing to do
    }

    @Override
    public void showPaidContent() {
        // Paid-content handling is left to the shared helper, with this view passed in.
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void resume() {
        //nothing to do
    }

    @Override
    public void pause() {
        //nothing to do
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        //nothing to do
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        //nothing to do
    }

    @Override
    public void destroy() {
        //nothing to do
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        //nothing to do
    }

    @Override
    public void updateInjections(ArticleComponent component) {
        // Injection is left to the shared helper, which receives this view and the component.
        BlockViewHelper.updateInjections(this, component);
    }
}
