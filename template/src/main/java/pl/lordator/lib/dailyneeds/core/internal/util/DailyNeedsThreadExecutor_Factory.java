/*
 * Supplies new DailyNeedsThreadExecutor instances for the c_2 interface. create() always returns
 * one shared factory, while get() builds a fresh executor on each call.
 */
package pl.lordator.lib.dailyneeds.core.internal.util;

import xa.c_2;

public final class DailyNeedsThreadExecutor_Factory implements c_2<DailyNeedsThreadExecutor> {
  @Override
  public DailyNeedsThreadExecutor get() {
    return newInstance();
  }

  public static DailyNeedsThreadExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyNeedsThreadExecutor newInstance() {
    return new DailyNeedsThreadExecutor();
  }

  /**
   * Loaded on first use of create(), so the JVM creates the shared factory lazily and once.
   */
  public static final class InstanceHolder {
    private static final DailyNeedsThreadExecutor_Factory INSTANCE = new DailyNeedsThreadExecutor_Factory();

    private InstanceHolder() {
    }
  }
}
