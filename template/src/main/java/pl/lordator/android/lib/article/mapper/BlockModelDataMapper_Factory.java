/*
 * Builds BlockModelDataMapper instances for Dagger from five providers: an article configuration,
 * a table mapper, an image URL provider, an advertisement detail provider and a DFP keywords
 * mapper. The providers are stored at construction and read only when get is called. Each get call
 * pulls a value from every provider and hands them to newInstance in the same order as the
 * mapper's constructor parameters. newInstance can also be called directly when the five
 * dependencies are already at hand.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class BlockModelDataMapper_Factory implements Factory<BlockModelDataMapper> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<TableModelDataMapper> tableModelDataMapperProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that cannot supply its
   * value fails later, inside get.
   */
  public BlockModelDataMapper_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.tableModelDataMapperProvider = tableModelDataMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.advertisementDetailProvider = advertisementDetailProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new factory that wraps the same five
   * providers.
   */
  public static BlockModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new BlockModelDataMapper_Factory(articleConfigurationProvider, tableModelDataMapperProvider, imageUrlProvider, advertisementDetailProvider, dfpKeywordsDataMapperProvider);
  }

  public static BlockModelDataMapper newInstance(ArticleConfiguration articleConfiguration, TableModelDataMapper tableModelDataMapper, ImageUrlProvider imageUrlProvider, ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider, DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new BlockModelDataMapper(articleConfiguration, tableModelDataMapper, imageUrlProvider, advertisementDetailProvider, dfpKeywordsDataMapper);
  }

  /**
   * Each call builds a new BlockModelDataMapper; whether its dependencies are shared between calls
   * depends on how the passed providers are scoped.
   */
  @Override
  public BlockModelDataMapper get() {
    return newInstance(articleConfigurationProvider.get(), tableModelDataMapperProvider.get(), imageUrlProvider.get(), advertisementDetailProvider.get(), dfpKeywordsDataMapperProvider.get());
  }
}
