/*
 * Builds CacheProvider objects in two steps: the no-argument constructor creates the object, then
 * the members injector fills its public persistenceCacheProvider field from the stored provider.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import javax.inject.Provider;

import di.Factory2;

public final class CacheProvider_Factory implements Factory2<CacheProvider> {
  private final Provider<PersistenceCacheProvider> persistenceCacheProvider;

  public CacheProvider_Factory(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    this.persistenceCacheProvider = persistenceCacheProvider;
  }

  @Override
  public CacheProvider get() {
    CacheProvider instance = newInstance();
    // Injection has to follow construction; without it the field stays null and calls to
    // persistence throw NullPointerException.
    CacheProvider_MembersInjector.injectPersistenceCacheProvider(instance, persistenceCacheProvider.get());
    return instance;
  }

  public static CacheProvider_Factory create(
      Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    return new CacheProvider_Factory(persistenceCacheProvider);
  }

  public static CacheProvider newInstance() {
    return new CacheProvider();
  }
}
