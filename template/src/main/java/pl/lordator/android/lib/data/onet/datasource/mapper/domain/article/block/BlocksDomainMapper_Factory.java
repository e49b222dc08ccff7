/*
 * Dagger factory for BlocksDomainMapper that keeps providers for its three dependencies. Each get
 * call pulls one instance from each provider and builds a new mapper through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;

import dagger.internal.Factory;

public final class BlocksDomainMapper_Factory implements Factory<BlocksDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until get is called.
   */
  public BlocksDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.videoHeaderDomainMapperProvider = videoHeaderDomainMapperProvider;
  }

  @Override
  public BlocksDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get(), blockGalleryDomainMapperProvider.get(), videoHeaderDomainMapperProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it forwards the providers unchanged to the
   * constructor.
   */
  public static BlocksDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider) {
    return new BlocksDomainMapper_Factory(blockDomainMapperProvider, blockGalleryDomainMapperProvider, videoHeaderDomainMapperProvider);
  }

  /**
   * Direct construction from ready instances, in the same argument order as the mapper's
   * constructor.
   */
  public static BlocksDomainMapper newInstance(BlockDomainMapper blockDomainMapper,
      BlockGalleryDomainMapper blockGalleryDomainMapper,
      VideoHeaderDomainMapper videoHeaderDomainMapper) {
    return new BlocksDomainMapper(blockDomainMapper, blockGalleryDomainMapper, videoHeaderDomainMapper);
  }
}
