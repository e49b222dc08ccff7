/*
 * Renders article tags into a TagsView held by reference, hiding the view when content is payable
 * until showPaidContent makes it visible. The view and the click listener can be supplied in
 * either order, and whichever arrives second wires the listener onto the view. All lifecycle hooks
 * except destroy are no-ops; destroy releases the view and the listener. The payable flag is read
 * once from the configuration at construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.tags;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.TagsView;

/**
 * Allows to display tags in section view.
 */
public class TagsViewRenderer implements SectionView<ArticleModel> {

    /**
     * Is content payable
     */
    private final boolean isContentPayable;

    /**
     * Article model
     */
    private ArticleModel articleModel;

    /**
     * Tags view
     */
    @Nullable
    private TagsView tagsView;

    /**
     * Tag view click listener
     */
    @Nullable
    private TagsView.TagViewClickListener tagViewClickListener;

    @Inject
    public TagsViewRenderer(@NonNull final ArticleConfiguration articleConfiguration) {
        // The flag is captured only here, so the renderer never sees later configuration changes.
        this.isContentPayable = articleConfiguration.isContentPayable();
    }

    /**
     * The font size factor has no effect on tags.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int fontSizeFactor) {
        // ignore
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        // nothing to do
    }

    @Override
    public void restoreState(@Nullable final Bundle savedState) {
        // nothing to do
    }

    @Override
    public void resume() {
        // nothing to do
    }

    @Override
    public void pause() {
        // nothing to do
    }

    @Override
    public void destroy() {
        // After destroy both references are null, so render and showPaidContent become no-ops
        // through their null checks.
        if (this.tagsView != null) {
            this.tagsView.destroy();
            this.tagsView = null;
        }
        this.tagViewClickListener = null;
    }

    @Override
    public void updateInjections(final ArticleComponent articleComponent) {
        BlockViewHelper.updateInjections(this, articleComponent);
    }

    public void setTagViewClickListener(@Nullable final TagsView.TagViewClickListener tagViewClickListener) {
        this.tagViewClickListener = tagViewClickListener;
        // With a view present, the listener is forwarded at once, and a null listener clears it on
        // the view. Without a view, the listener is kept until setTagsView.
        if (this.tagsView != null) {
            tagsView.setTagsViewClickListener(tagViewClickListener);
        }
    }

    public void setTagsView(@Nullable final TagsView tagsView) {
        this.tagsView = tagsView;
        // A null stored listener is not pushed, so the new view keeps whatever listener it already
        // had.
        if (this.tagsView != null && this.tagViewClickListener != null) {
            tagsView.setTagsViewClickListener(this.tagViewClickListener);
        }
    }

    @Override
    public void showPaidContent() {
        if (this.tagsView != null) {
            tagsView.setVisibility(View.VISIBLE);
            // This uses the model stored by the last render call, which is still null if render
            // has not run yet.
            tagsView.render(articleModel);
        }
    }

    @Override
    public void render(@NonNull final ArticleModel articleModel) {
        // The model is stored even without a view, so a later showPaidContent can render it.
        this.articleModel = articleModel;
        if (tagsView != null) {
            tagsView.render(articleModel);

            // In the non-payable branch, showPaidContent renders the same model a second time and
            // also sets the view visible.
            if (isContentPayable) {
                this.tagsView.setVisibility(View.GONE);
            } else {
                showPaidContent();
            }
        }
    }
}
