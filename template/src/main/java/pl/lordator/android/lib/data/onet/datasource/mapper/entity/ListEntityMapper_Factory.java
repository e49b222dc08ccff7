/*
 * Supplies ListEntityMapper instances to Dagger. There are no dependencies, so create shares the
 * single InstanceHolder factory, and get returns a new mapper every time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ListEntityMapper_Factory implements Factory<ListEntityMapper> {
  @Override
  public ListEntityMapper get() {
    return newInstance();
  }

  public static ListEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListEntityMapper newInstance() {
    return new ListEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ListEntityMapper_Factory INSTANCE = new ListEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
