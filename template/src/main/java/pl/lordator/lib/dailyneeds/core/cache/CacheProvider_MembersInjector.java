/*
 * Sets the injected field of a CacheProvider after construction. injectMembers does this on an
 * existing instance and pulls a new value from the stored provider on each call; the factory calls
 * the static helper directly.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheProvider_MembersInjector implements MembersInjector<CacheProvider> {
  private final Provider<PersistenceCacheProvider> persistenceCacheProvider;

  public CacheProvider_MembersInjector(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    this.persistenceCacheProvider = persistenceCacheProvider;
  }

  public static MembersInjector<CacheProvider> create(
      Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    return new CacheProvider_MembersInjector(persistenceCacheProvider);
  }

  @Override
  public void injectMembers(CacheProvider instance) {
    injectPersistenceCacheProvider(instance, persistenceCacheProvider.get());
  }

  /**
   * Takes an Object and casts it, so any argument that is not a PersistenceCacheProvider throws
   * ClassCastException here.
   */
  public static void injectPersistenceCacheProvider(CacheProvider instance,
      Object persistenceCacheProvider) {
    instance.persistenceCacheProvider = (PersistenceCacheProvider) persistenceCacheProvider;
  }
}
