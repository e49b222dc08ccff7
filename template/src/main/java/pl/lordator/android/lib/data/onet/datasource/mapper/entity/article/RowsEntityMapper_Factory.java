/*
 * Supplies RowsEntityMapper instances for dependency injection. get() takes a CellsEntityMapper
 * from the held provider and constructs a new RowsEntityMapper each time, while create and
 * newInstance build the factory or the mapper without going through get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RowsEntityMapper_Factory implements Factory<RowsEntityMapper> {
  private final Provider<CellsEntityMapper> cellsEntityMapperProvider;

  public RowsEntityMapper_Factory(Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    this.cellsEntityMapperProvider = cellsEntityMapperProvider;
  }

  @Override
  public RowsEntityMapper get() {
    return newInstance(cellsEntityMapperProvider.get());
  }

  public static RowsEntityMapper_Factory create(
      Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    return new RowsEntityMapper_Factory(cellsEntityMapperProvider);
  }

  public static RowsEntityMapper newInstance(CellsEntityMapper cellsEntityMapper) {
    return new RowsEntityMapper(cellsEntityMapper);
  }
}
