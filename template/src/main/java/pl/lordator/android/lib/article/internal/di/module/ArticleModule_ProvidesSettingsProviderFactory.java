/*
 * Produces a SettingsProvider by fetching an ArticleConfiguration from the injected Provider and
 * passing it to the ArticleModule's provider method. These two steps repeat in that order on every
 * get(), and nothing is cached in this class.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesSettingsProviderFactory implements Factory<SettingsProvider> {
  private final ArticleModule module;

  /**
   * A Provider rather than a value, so the configuration is requested again on each get().
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesSettingsProviderFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public SettingsProvider get() {
    return providesSettingsProvider(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesSettingsProviderFactory(module, articleConfigurationProvider);
  }

  /**
   * Static counterpart of get() for callers that already have both the module and a configuration.
   * The configuration argument is passed to the module as given.
   */
  public static SettingsProvider providesSettingsProvider(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    // Dagger's Preconditions rejects a null SettingsProvider from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsProvider(articleConfiguration));
  }
}
