/*
 * Dagger factory for TitleModelDataMapper that holds a provider of ArticleConfiguration. create
 * wraps a provider in a new factory, and each get asks that provider for a configuration and
 * passes it to newInstance, which builds a new mapper. Whether separate mappers share one
 * configuration depends on the provider's scope, not on this class.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

import dagger.internal.Factory;

public final class TitleModelDataMapper_Factory implements Factory<TitleModelDataMapper> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public TitleModelDataMapper_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TitleModelDataMapper get() {
    return newInstance(articleConfigurationProvider.get());
  }

  public static TitleModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(articleConfigurationProvider);
  }

  public static TitleModelDataMapper newInstance(ArticleConfiguration articleConfiguration) {
    return new TitleModelDataMapper(articleConfiguration);
  }
}
