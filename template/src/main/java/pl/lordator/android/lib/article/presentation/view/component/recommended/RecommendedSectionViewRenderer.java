/*
 * Connects the article screen to an optional RecommendedPresenter and a RecommendedSectionView.
 * render(article) stores the article, hides the section for payable content and initializes the
 * presenter. renderContent stores the related list and shows it only when content is not payable.
 * showPaidContent lifts that restriction and renders the stored article again, unless hideSection
 * was called earlier. Without a view from setRecommendedSectionView, renderContent and hideSection
 * have nothing to act on.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionViewRenderer implements SectionView<ArticleModel>, RecommendedView {

	/**
	 * Kept even while content is payable, so that showPaidContent can later go ahead.
	 */
	@Nullable
	public List<RelatedModel> relatedList;
	@Nullable
	private ArticleModel articleModel;
	/**
	 * Starts from the configuration, and only showPaidContent clears it.
	 */
	private boolean isContentPayable;
	@Nullable
	private RecommendedSectionView recommendedSectionView;
	/**
	 * Once set it is never cleared, so the section stays hidden even after paid content is
	 * unlocked.
	 */
	private boolean hideRecommendedSection;
	@Nullable
	private final RecommendedPresenter recommendedPresenter;
	@Nullable
	private RelatedCallback relatedCallback;

	@Inject
	public RecommendedSectionViewRenderer(@NonNull ArticleConfiguration articleConfiguration, @Nullable RecommendedPresenter recommendedPresenter, @NonNull RelatedCallback relatedCallback) {
		this.recommendedPresenter = recommendedPresenter;
		this.relatedCallback = relatedCallback;
		isContentPayable = articleConfiguration.isContentPayable();
	}

	@Override
	public void destroy() {
		// The presenter may be null, so every call that goes to it is null-checked.
		if (null != recommendedPresenter) {
			recommendedPresenter.releaseAll();
		}
		relatedCallback = null;
	}

	@Override
	public void hideSection() {
		// The hidden flag is only recorded when a view exists, so a call made before
		// setRecommendedSectionView has no lasting effect.
		if (recommendedSectionView != null) {
			hideRecommendedSection = true;
			recommendedSectionView.setVisibility(View.GONE);
		}
	}

	@Override
	public void pause() {
		if (null != recommendedPresenter) {
			recommendedPresenter.pause();
		}
	}

	@Override
	public void renderContent(@NonNull List<RelatedModel> relatedList) {
		this.relatedList = relatedList;

		if (isContentPayable) {
			return;
		}

		if (recommendedSectionView != null) {
			recommendedSectionView.setVisibility(View.VISIBLE);
			recommendedSectionView.render(relatedList);
		}
	}

	@Override
	public void resume() {
		if (null != recommendedPresenter) {
			recommendedPresenter.resume();
		}
	}

	public void setRecommendedSectionView(@Nullable RecommendedSectionView sectionView) {
		recommendedSectionView = sectionView;
		if (null != recommendedSectionView) {
			// The view passes this callback to each item it creates afterwards.
			recommendedSectionView.setRelatedCallback(relatedCallback);
		}
		if (recommendedPresenter != null) {
			recommendedPresenter.setView(this);
		}
	}

	@Override
	public void showPaidContent() {
		isContentPayable = false;

		if (hideRecommendedSection) {
			hideSection();
		} else if (recommendedSectionView != null && articleModel != null && relatedList != null) {
			recommendedSectionView.setVisibility(View.VISIBLE);
			// render() initializes the presenter again; the stored relatedList is not passed to
			// the view directly here.
			render(articleModel);
		}
	}

	@Override
	public void render(@NonNull ArticleModel articleModel) {
		this.articleModel = articleModel;

		if (isContentPayable) {
			if (recommendedSectionView != null) {
				recommendedSectionView.setVisibility(View.GONE);
			}
		}

		if (null != recommendedPresenter) {
			recommendedPresenter.initialize();
		}
	}

	@Override
	public void restoreState(@Nullable Bundle savedInstance) {

	}

	@Override
	public void saveState(@NonNull Bundle bundle) {

	}

	@Override
	public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
		// not used
	}

	@Override
	public void showError(@NonNull Object error) {
		// not used
	}

	@Override
	public void updateInjections(ArticleComponent component) {
		// Delegates to the default implementation in SectionView.
		SectionView.super.updateInjections(component);
	}
}
