/*
 * Supplies ArticleConfiguration.ArticleMapper by calling providesArticleMapper on
 * ConfigurationModule for each get(), and it keeps no state besides the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesArticleMapperFactory
    implements Factory<ArticleConfiguration.ArticleMapper> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleMapperFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration.ArticleMapper get() {
    // No result is cached here, so repeated calls reach the module each time.
    return providesArticleMapper(module);
  }

  public static ConfigurationModule_ProvidesArticleMapperFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleMapperFactory(module);
  }

  public static ArticleConfiguration.ArticleMapper providesArticleMapper(ConfigurationModule instance) {
    // A null mapper causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleMapper());
  }
}
