/*
 * Supplies RecommendedSectionViewRenderer instances through dependency injection. The public
 * constructor and create() only store the three providers and read none of them. Each get() call
 * then reads the article configuration, presenter and callback providers in that order and passes
 * the values to newInstance, which calls the renderer's constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

import dagger.internal.Factory;

/**
 * Builds a RecommendedSectionViewRenderer from its three providers.
 */
public final class RecommendedSectionViewRenderer_Factory implements Factory<RecommendedSectionViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<RecommendedPresenter> recommendedPresenterProvider;

  private final Provider<RelatedCallback> relatedCallbackProvider;

  public RecommendedSectionViewRenderer_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    // The providers are kept as given, not their values, so each get() reads fresh values from all
    // three.
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.recommendedPresenterProvider = recommendedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
  }

  @Override
  public RecommendedSectionViewRenderer get() {
    // Each call creates a new renderer from the current provider values. The presenter provider
    // may yield null, which the constructor accepts.
    return newInstance(articleConfigurationProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
  }

  /**
   * Does the same as the public constructor and checks nothing, so a null provider is only noticed
   * when get() calls it and throws a NullPointerException.
   */
  public static RecommendedSectionViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    return new RecommendedSectionViewRenderer_Factory(articleConfigurationProvider, recommendedPresenterProvider, relatedCallbackProvider);
  }

  /**
   * Builds a renderer directly from ready values and skips the providers.
   */
  public static RecommendedSectionViewRenderer newInstance(
      ArticleConfiguration articleConfiguration, RecommendedPresenter recommendedPresenter,
      RelatedCallback relatedCallback) {
    // Any argument is passed on unchanged; whether a null is accepted is up to the renderer's
    // constructor.
    return new RecommendedSectionViewRenderer(articleConfiguration, recommendedPresenter, relatedCallback);
  }
}
