/*
 * Builds RowsDomainMapper instances for Dagger from a CellsDomainMapper that a provider supplies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RowsDomainMapper_Factory implements Factory<RowsDomainMapper> {
  /**
   * Kept as a Provider so the cells mapper is requested on each get call, not once at
   * construction.
   */
  private final Provider<CellsDomainMapper> cellsDomainMapperProvider;

  public RowsDomainMapper_Factory(Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    this.cellsDomainMapperProvider = cellsDomainMapperProvider;
  }

  @Override
  public RowsDomainMapper get() {
    // Each get builds a new RowsDomainMapper. Whether the cells mapper is shared depends on the
    // provider's scope.
    return newInstance(cellsDomainMapperProvider.get());
  }

  public static RowsDomainMapper_Factory create(
      Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    return new RowsDomainMapper_Factory(cellsDomainMapperProvider);
  }

  public static RowsDomainMapper newInstance(CellsDomainMapper cellsDomainMapper) {
    return new RowsDomainMapper(cellsDomainMapper);
  }
}
