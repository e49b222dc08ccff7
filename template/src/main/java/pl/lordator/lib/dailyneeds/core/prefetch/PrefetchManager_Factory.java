/*
 * Supplies PrefetchManager objects: get and newInstance build a new manager on each call, while
 * create returns the single factory held lazily in InstanceHolder.
 */
package pl.lordator.lib.dailyneeds.core.prefetch;

import xa.c_2;

public final class PrefetchManager_Factory implements c_2<PrefetchManager> {

  @Override
  public PrefetchManager get() {
    return newInstance();
  }

  public static PrefetchManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefetchManager newInstance() {
    return new PrefetchManager();
  }

  public static final class InstanceHolder {
    private static final PrefetchManager_Factory INSTANCE = new PrefetchManager_Factory();

    private InstanceHolder() {
    }
  }
}
