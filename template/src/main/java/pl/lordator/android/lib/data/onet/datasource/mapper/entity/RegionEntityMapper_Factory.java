/*
 * Supplies RegionEntityMapper instances, which need no dependencies. create returns one shared
 * factory, while get and newInstance construct a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {
  @Override
  public RegionEntityMapper get() {
    return newInstance();
  }

  public static RegionEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionEntityMapper newInstance() {
    return new RegionEntityMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final RegionEntityMapper_Factory INSTANCE = new RegionEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
