/*
 * Builds a PaywallExecutor from an ArticleModule and an ArticleConfiguration. Every get() fetches
 * the configuration through the injected Provider and then passes it to the module's provider
 * method. As a result, two calls can give executors built from different configurations if that
 * provider is unscoped.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesPaywallExecutorFactory implements Factory<PaywallExecutor> {
  private final ArticleModule module;

  /**
   * Read on each get() rather than stored once at construction.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesPaywallExecutorFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public PaywallExecutor get() {
    return providesPaywallExecutor(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesPaywallExecutorFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesPaywallExecutorFactory(module, articleConfigurationProvider);
  }

  public static PaywallExecutor providesPaywallExecutor(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    // Static path to the same result as get(). A null executor from the module becomes a
    // NullPointerException via Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.providesPaywallExecutor(articleConfiguration));
  }
}
