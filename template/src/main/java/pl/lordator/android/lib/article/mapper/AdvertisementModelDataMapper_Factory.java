/*
 * Dagger factory that creates an AdvertisementModelDataMapper from providers of its two mappers.
 * Because it holds providers rather than instances, each get() asks them again and builds a new
 * mapper. Any single-instance behaviour must therefore come from scoping elsewhere, not from this
 * class.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementModelDataMapper_Factory implements Factory<AdvertisementModelDataMapper> {
  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public AdvertisementModelDataMapper_Factory(Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public AdvertisementModelDataMapper get() {
    // The provider order matches the constructor: area mapper first, keywords mapper second.
    return newInstance(dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  /**
   * Static entry point that wires the factory to its providers without resolving them yet.
   */
  public static AdvertisementModelDataMapper_Factory create(
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new AdvertisementModelDataMapper_Factory(dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  public static AdvertisementModelDataMapper newInstance(DfpAreaDataMapper dfpAreaDataMapper,
      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new AdvertisementModelDataMapper(dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}
