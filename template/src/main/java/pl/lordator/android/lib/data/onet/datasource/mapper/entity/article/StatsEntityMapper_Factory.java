/*
 * Provides StatsEntityMapper instances with no dependencies. create() hands out one shared
 * factory, and each get() constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class StatsEntityMapper_Factory implements Factory<StatsEntityMapper> {
  @Override
  public StatsEntityMapper get() {
    return newInstance();
  }

  public static StatsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsEntityMapper newInstance() {
    return new StatsEntityMapper();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the single factory is built lazily and
   * exactly once by JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final StatsEntityMapper_Factory INSTANCE = new StatsEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
