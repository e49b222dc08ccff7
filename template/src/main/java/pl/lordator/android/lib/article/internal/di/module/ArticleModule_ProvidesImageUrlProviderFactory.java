/*
 * Creates an ImageUrlProvider from an ArticleModule and an ArticleConfiguration. Each get() first
 * fetches the configuration through the injected Provider and then passes it to the module's
 * provider method. A failure while fetching the configuration therefore surfaces before the module
 * is called.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  private final ArticleModule module;

  /**
   * Resolved lazily on every get(). Holding a Provider instead of a configuration lets this
   * factory be built before any configuration exists.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesImageUrlProviderFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesImageUrlProviderFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesImageUrlProviderFactory(module, articleConfigurationProvider);
  }

  public static ImageUrlProvider providesImageUrlProvider(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    // Checks the module's result with Dagger's Preconditions, so a null ImageUrlProvider becomes a
    // NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesImageUrlProvider(articleConfiguration));
  }
}
