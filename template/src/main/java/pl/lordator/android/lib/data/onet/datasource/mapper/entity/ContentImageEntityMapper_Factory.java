/*
 * Supplies ContentImageEntityMapper instances to Dagger. The mapper has no dependencies, so create
 * returns the one factory held in InstanceHolder, and get makes a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ContentImageEntityMapper_Factory implements Factory<ContentImageEntityMapper> {
  @Override
  public ContentImageEntityMapper get() {
    return newInstance();
  }

  public static ContentImageEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentImageEntityMapper newInstance() {
    return new ContentImageEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ContentImageEntityMapper_Factory INSTANCE = new ContentImageEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
