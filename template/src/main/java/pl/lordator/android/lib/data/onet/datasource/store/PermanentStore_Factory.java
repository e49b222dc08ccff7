/*
 * Supplies PermanentStore instances for Dagger. create() hands out one shared factory held in
 * InstanceHolder, while get() and newInstance() build a new store on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

public final class PermanentStore_Factory implements Factory<PermanentStore> {
  @Override
  public PermanentStore get() {
    return newInstance();
  }

  public static PermanentStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermanentStore newInstance() {
    return new PermanentStore();
  }

  public static final class InstanceHolder {
    private static final PermanentStore_Factory INSTANCE = new PermanentStore_Factory();

    private InstanceHolder() {}
  }
}
