/*
 * Supplies LiveblogEntityMapper instances to Dagger. With no dependencies to fetch, create hands
 * out the one factory kept in InstanceHolder, and each get builds a separate mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class LiveblogEntityMapper_Factory implements Factory<LiveblogEntityMapper> {
  @Override
  public LiveblogEntityMapper get() {
    return newInstance();
  }

  public static LiveblogEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveblogEntityMapper newInstance() {
    return new LiveblogEntityMapper();
  }

  public static final class InstanceHolder {
    private static final LiveblogEntityMapper_Factory INSTANCE = new LiveblogEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
