/*
 * Creates PersistenceCacheProvider objects, reading an Android Context from the stored provider on
 * each get; create wraps a provider and newInstance constructs from a ready Context.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import android.content.Context;

import javax.inject.Provider;

import di.Factory2;

public final class PersistenceCacheProvider_Factory implements Factory2<PersistenceCacheProvider> {
  private final Provider<Context> contextProvider;

  public PersistenceCacheProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistenceCacheProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PersistenceCacheProvider_Factory create(Provider<Context> contextProvider) {
    return new PersistenceCacheProvider_Factory(contextProvider);
  }

  public static PersistenceCacheProvider newInstance(Context context) {
    return new PersistenceCacheProvider(context);
  }
}
