/*
 * Dagger factory for VideoHeaderDataMapper, built from three providers, one per constructor
 * argument. create wraps the providers in a new factory; each get then pulls one value from each
 * provider in constructor order and hands them to newInstance, which builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class VideoHeaderDataMapper_Factory implements Factory<VideoHeaderDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public VideoHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public VideoHeaderDataMapper get() {
    // Every call builds a new mapper, but whether its three helpers are new or shared depends on
    // each provider's scope.
    return newInstance(imageUrlProvider.get(), dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  public static VideoHeaderDataMapper_Factory create(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new VideoHeaderDataMapper_Factory(imageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  public static VideoHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider,
      DfpAreaDataMapper dfpAreaDataMapper, DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new VideoHeaderDataMapper(imageUrlProvider, dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}
