/*
 * Supplies UuidEntityMapper objects to Dagger through one shared factory that needs no
 * dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import dagger.internal.Factory;

public final class UuidEntityMapper_Factory implements Factory<UuidEntityMapper> {
  @Override
  public UuidEntityMapper get() {
    return newInstance();
  }

  public static UuidEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidEntityMapper newInstance() {
    return new UuidEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of the holder builds this lazily and thread-safely, on the first
     * create() call.
     */
    private static final UuidEntityMapper_Factory INSTANCE = new UuidEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
