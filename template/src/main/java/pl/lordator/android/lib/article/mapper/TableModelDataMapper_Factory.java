/*
 * Provides TableModelDataMapper instances to Dagger through one factory held lazily in
 * InstanceHolder. The factory is shared, but each get() builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TableModelDataMapper_Factory implements Factory<TableModelDataMapper> {

  @Override
  public TableModelDataMapper get() {
    return newInstance();
  }

  public static TableModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TableModelDataMapper newInstance() {
    return new TableModelDataMapper();
  }

  public static final class InstanceHolder {
    private static final TableModelDataMapper_Factory INSTANCE = new TableModelDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
