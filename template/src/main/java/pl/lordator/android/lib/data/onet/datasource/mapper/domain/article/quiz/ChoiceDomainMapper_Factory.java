/*
 * Supplies ChoiceDomainMapper instances through Dagger's Factory interface, pulling one
 * BlockDomainMapper from the stored provider per request and passing it to the mapper's
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

import dagger.internal.Factory;

public final class ChoiceDomainMapper_Factory implements Factory<ChoiceDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ChoiceDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public ChoiceDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  public static ChoiceDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ChoiceDomainMapper_Factory(blockDomainMapperProvider);
  }

  /**
   * Static path that skips the provider, so a caller already holding a BlockDomainMapper can build
   * a ChoiceDomainMapper directly.
   */
  public static ChoiceDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ChoiceDomainMapper(blockDomainMapper);
  }
}
