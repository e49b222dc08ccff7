package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;

/**
 * Factory class for {@link GalleryHeaderDomainMapper}.
 */
public final class GalleryHeaderDomainMapper_Factory implements Factory<GalleryHeaderDomainMapper> {
  /**
   * Queried on every get call, so the factory holds providers only and no mapper instance.
   */
  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  public GalleryHeaderDomainMapper_Factory(Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider, Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
  }

  @Override
  public GalleryHeaderDomainMapper get() {
    return newInstance(blockGalleryDomainMapperProvider.get(), copyrightEntityMapperProvider.get());
  }

  public static GalleryHeaderDomainMapper_Factory create(Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider, Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    return new GalleryHeaderDomainMapper_Factory(blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
  }

  public static GalleryHeaderDomainMapper newInstance(BlockGalleryDomainMapper blockGalleryDomainMapper, CopyrightEntityMapper copyrightEntityMapper) {
    return new GalleryHeaderDomainMapper(blockGalleryDomainMapper, copyrightEntityMapper);
  }
}
