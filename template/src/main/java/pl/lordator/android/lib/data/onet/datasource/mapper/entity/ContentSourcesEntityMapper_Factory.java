/*
 * Supplies ContentSourcesEntityMapper instances to Dagger. Because nothing needs injecting, one
 * factory is shared through InstanceHolder, while get and newInstance each construct a fresh
 * mapper when called.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ContentSourcesEntityMapper_Factory implements Factory<ContentSourcesEntityMapper> {
  @Override
  public ContentSourcesEntityMapper get() {
    return newInstance();
  }

  public static ContentSourcesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSourcesEntityMapper newInstance() {
    return new ContentSourcesEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ContentSourcesEntityMapper_Factory INSTANCE = new ContentSourcesEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
