/*
 * Dagger factory for BlockGalleryDomainMapper. The two providers are stored at construction, and
 * each get call pulls one instance from each provider and builds a new mapper from them.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockGalleryDomainMapper_Factory implements Factory<BlockGalleryDomainMapper> {
  private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public BlockGalleryDomainMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public BlockGalleryDomainMapper get() {
    return newInstance(blockTypeDomainMapperProvider.get(), blockDomainMapperProvider.get());
  }

  public static BlockGalleryDomainMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new BlockGalleryDomainMapper_Factory(blockTypeDomainMapperProvider, blockDomainMapperProvider);
  }

  /**
   * Builds the mapper directly from ready instances without touching the providers; get delegates
   * here.
   */
  public static BlockGalleryDomainMapper newInstance(BlockTypeDomainMapper blockTypeDomainMapper,
      BlockDomainMapper blockDomainMapper) {
    return new BlockGalleryDomainMapper(blockTypeDomainMapper, blockDomainMapper);
  }
}
