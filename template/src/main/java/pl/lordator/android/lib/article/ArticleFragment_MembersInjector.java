/*
 * Injects four dependencies into an ArticleFragment: an ArticlePresenter, an ArticleConfiguration,
 * a PaywallExecutor and a GetRecommended. injectMembers takes one value from each Provider, in
 * that order, and assigns it through the static inject methods. Those methods write the fragment's
 * fields directly, so the fields must be non-private and visible within this package.
 */
package pl.lordator.android.lib.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticlePresenter> articlePresenterProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<PaywallExecutor> paywallExecutorProvider;

  private final Provider<GetRecommended> getRecommendedProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public ArticleFragment_MembersInjector(Provider<ArticlePresenter> articlePresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<PaywallExecutor> paywallExecutorProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    this.articlePresenterProvider = articlePresenterProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.paywallExecutorProvider = paywallExecutorProvider;
    this.getRecommendedProvider = getRecommendedProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the MembersInjector interface.
   */
  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<PaywallExecutor> paywallExecutorProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    return new ArticleFragment_MembersInjector(articlePresenterProvider, articleConfigurationProvider, paywallExecutorProvider, getRecommendedProvider);
  }

  /**
   * Each call asks every provider for a fresh get, so the scoping of each binding decides whether
   * different fragments share an instance.
   */
  @Override
  public void injectMembers(ArticleFragment instance) {
    injectArticlePresenter(instance, articlePresenterProvider.get());
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
    injectPaywallExecutor(instance, paywallExecutorProvider.get());
    injectGetRecommended(instance, getRecommendedProvider.get());
  }

  /**
   * These static setters allow a single field to be injected without a Provider, and each one
   * overwrites whatever that field held before.
   */
  public static void injectArticlePresenter(ArticleFragment instance,
      ArticlePresenter articlePresenter) {
    instance.articlePresenter = articlePresenter;
  }

  public static void injectArticleConfiguration(ArticleFragment instance,
      ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }

  public static void injectPaywallExecutor(ArticleFragment instance,
      PaywallExecutor paywallExecutor) {
    instance.paywallExecutor = paywallExecutor;
  }

  public static void injectGetRecommended(ArticleFragment instance, GetRecommended getRecommended) {
    instance.getRecommended = getRecommended;
  }
}
