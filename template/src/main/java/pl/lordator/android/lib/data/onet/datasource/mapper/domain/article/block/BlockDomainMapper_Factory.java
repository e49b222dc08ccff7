/*
 * Dagger factory that creates BlockDomainMapper instances from providers of its three
 * collaborators: the block type, lines and rows mappers. create() wraps the providers in a new
 * factory. get() resolves each provider and passes the results to newInstance, which calls the
 * constructor directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;

import dagger.internal.Factory;

public final class BlockDomainMapper_Factory implements Factory<BlockDomainMapper> {
  private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  private final Provider<LinesDomainMapper> linesDomainMapperProvider;

  private final Provider<RowsDomainMapper> rowsDomainMapperProvider;

  public BlockDomainMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<LinesDomainMapper> linesDomainMapperProvider,
      Provider<RowsDomainMapper> rowsDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.linesDomainMapperProvider = linesDomainMapperProvider;
    this.rowsDomainMapperProvider = rowsDomainMapperProvider;
  }

  public static BlockDomainMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<LinesDomainMapper> linesDomainMapperProvider,
      Provider<RowsDomainMapper> rowsDomainMapperProvider) {
    return new BlockDomainMapper_Factory(blockTypeDomainMapperProvider, linesDomainMapperProvider, rowsDomainMapperProvider);
  }

  public static BlockDomainMapper newInstance(BlockTypeDomainMapper blockTypeDomainMapper,
      LinesDomainMapper linesDomainMapper, RowsDomainMapper rowsDomainMapper) {
    return new BlockDomainMapper(blockTypeDomainMapper, linesDomainMapper, rowsDomainMapper);
  }

  @Override
  public BlockDomainMapper get() {
    // Each get() builds a new BlockDomainMapper, so its grouping state and header title are not
    // shared with mappers from earlier calls, even if the collaborators are.
    return newInstance(blockTypeDomainMapperProvider.get(), linesDomainMapperProvider.get(), rowsDomainMapperProvider.get());
  }
}
