/*
 * Shows or hides a CustomSectionView for an article, depending on whether the content is payable,
 * as one section in the SectionView lifecycle. The payable flag starts from ArticleConfiguration,
 * and showPaidContent clears it. A view must be set through setCustomSectionView before render or
 * showPaidContent has any effect. After destroy drops the view, both calls do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;

public class CustomSectionViewRenderer implements SectionView<ArticleModel> {
    private CustomSectionView customSectionViewContainer;
    /**
     * Public and mutable. While it is true, render hides the view with GONE and does not call the
     * view's render.
     */
    public boolean isContentPayable;

    @Inject
    public CustomSectionViewRenderer(@NonNull final ArticleConfiguration articleConfiguration) {
        isContentPayable = articleConfiguration.isContentPayable();
    }

    @Override
    public void destroy() {
        customSectionViewContainer = null;
    }

    public void setCustomSectionView(CustomSectionView customSectionViewContainer) {
        this.customSectionViewContainer = customSectionViewContainer;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {
        // ignore
    }

    /**
     * The flag is cleared first, so any later render call also keeps the view visible and renders
     * it.
     */
    @Override
    public void showPaidContent() {
        isContentPayable = false;
        if (customSectionViewContainer != null) {
            customSectionViewContainer.render();
            customSectionViewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void render(@NonNull final ArticleModel model) {
        if (customSectionViewContainer != null) {
            // Example: with the flag true the view becomes GONE and render is skipped. With it
            // false the view becomes VISIBLE and render is called.
            customSectionViewContainer.setVisibility(isContentPayable ? View.GONE : View.VISIBLE);
            if (!isContentPayable) {
                customSectionViewContainer.render();
            }
        }
    }

    @Override
    public void updateInjections(final ArticleComponent component) {
        BlockViewHelper.updateInjections(this, component);
    }
}
