/*
 * Builds a MetaRendererFactory by pulling an ArticleConfiguration from its provider and passing it
 * to ArticleModule; get() and the static method follow one path, and a null from the module throws
 * NullPointerException.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This yields a MetaRendererFactory. The doubled "Factory" in the class name follows the provided
 * type's own name.
 */
public final class ArticleModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {
  private final ArticleModule module;

  /**
   * Kept as a provider, not a value, so no configuration is fetched until get() runs.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Neither argument is checked here; a null module or provider fails only on the first get().
   */
  public ArticleModule_ProvidesMetaRendererFactoryFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public MetaRendererFactory get() {
    // The configuration is resolved first, on every call, then handed to the module.
    return providesMetaRendererFactory(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesMetaRendererFactoryFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesMetaRendererFactoryFactory(module, articleConfigurationProvider);
  }

  /**
   * Static form for callers already holding a configuration; no provider is consulted.
   */
  public static MetaRendererFactory providesMetaRendererFactory(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesMetaRendererFactory(articleConfiguration));
  }
}
