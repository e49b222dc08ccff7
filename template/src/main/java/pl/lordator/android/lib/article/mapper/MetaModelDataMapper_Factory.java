/*
 * Supplies MetaModelDataMapper objects to Dagger. create() wraps three providers in a factory, and
 * get() pulls one value from each provider and hands them to newInstance, which only runs the
 * mapper constructor. Nothing is cached here, so whether mappers share a configuration, date
 * mapper or image URL provider depends on what those providers return.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

/**
 * Each get() builds a new MetaModelDataMapper from the three providers, which are read on every
 * call.
 */
public final class MetaModelDataMapper_Factory implements Factory<MetaModelDataMapper> {

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ArticleDateMapper> dateMapperProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() runs.
   */
  public MetaModelDataMapper_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public MetaModelDataMapper get() {
    // Java evaluates arguments left to right, so the configuration provider is read first and the
    // image URL provider last.
    return newInstance(articleConfigurationProvider.get(), dateMapperProvider.get(), imageUrlProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory on each call.
   */
  public static MetaModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new MetaModelDataMapper_Factory(articleConfigurationProvider, dateMapperProvider, imageUrlProvider);
  }

  /**
   * Passes the arguments in the constructor's order: configuration, date mapper, image URL
   * provider.
   */
  public static MetaModelDataMapper newInstance(ArticleConfiguration articleConfiguration,
      ArticleDateMapper dateMapper, ImageUrlProvider imageUrlProvider) {
    return new MetaModelDataMapper(articleConfiguration, dateMapper, imageUrlProvider);
  }
}
