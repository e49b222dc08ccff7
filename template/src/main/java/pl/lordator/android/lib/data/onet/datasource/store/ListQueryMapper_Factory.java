/*
 * Supplies ListQueryMapper instances for injection: create returns one shared factory object,
 * while each get() builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ListQueryMapper}.
 */
public final class ListQueryMapper_Factory implements Factory<ListQueryMapper> {
  @Override
  public ListQueryMapper get() {
    return newInstance();
  }

  public static ListQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListQueryMapper newInstance() {
    return new ListQueryMapper();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE, using
   * Java class initialization.
   */
  public static final class InstanceHolder {
    private static final ListQueryMapper_Factory INSTANCE = new ListQueryMapper_Factory();

    private InstanceHolder() {}
  }
}
