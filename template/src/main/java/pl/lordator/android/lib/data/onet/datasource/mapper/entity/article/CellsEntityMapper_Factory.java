/*
 * Supplies CellsEntityMapper to Dagger: create returns one shared factory, while get and
 * newInstance each build a new mapper that needs no dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class CellsEntityMapper_Factory implements Factory<CellsEntityMapper> {
  @Override
  public CellsEntityMapper get() {
    return newInstance();
  }

  public static CellsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsEntityMapper newInstance() {
    return new CellsEntityMapper();
  }

  /**
   * The holder class is loaded only on first use, so INSTANCE is created once and on demand.
   */
  public static final class InstanceHolder {
    private static final CellsEntityMapper_Factory INSTANCE = new CellsEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
