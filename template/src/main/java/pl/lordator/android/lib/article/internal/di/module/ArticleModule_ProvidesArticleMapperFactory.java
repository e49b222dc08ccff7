/*
 * Produces an ArticleConfiguration.ArticleMapper by first pulling an ArticleConfiguration from the
 * injected Provider and then passing it to the ArticleModule's mapper method. The two steps run
 * again on every get(), so the mapper is always built from whatever configuration the provider
 * yields at that moment.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesArticleMapperFactory implements Factory<ArticleConfiguration.ArticleMapper> {
  private final ArticleModule module;

  /**
   * Read on each get() rather than once at construction. Whether the same configuration object is
   * reused therefore depends on how that binding is scoped upstream.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesArticleMapperFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleConfiguration.ArticleMapper get() {
    return providesArticleMapper(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesArticleMapperFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesArticleMapperFactory(module, articleConfigurationProvider);
  }

  public static ArticleConfiguration.ArticleMapper providesArticleMapper(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    // A null mapper returned by the module is turned into a NullPointerException by Dagger's
    // Preconditions, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleMapper(articleConfiguration));
  }
}
