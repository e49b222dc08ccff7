/*
 * Supplies NextQueryEntityMapper instances, which need no dependencies. create hands out one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NextQueryEntityMapper_Factory implements Factory<NextQueryEntityMapper> {
  @Override
  public NextQueryEntityMapper get() {
    return newInstance();
  }

  public static NextQueryEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextQueryEntityMapper newInstance() {
    return new NextQueryEntityMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final NextQueryEntityMapper_Factory INSTANCE = new NextQueryEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
