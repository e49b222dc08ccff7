/*
 * Creates OfflineAwareCacheFactory objects by pulling a CacheProvider and a CacheConfig from their
 * providers and passing them to the constructor; newInstance does the same from ready values.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import javax.inject.Provider;

import di.Factory2;

public final class OfflineAwareCacheFactory_Factory implements Factory2<OfflineAwareCacheFactory> {
  private final Provider<CacheProvider> cacheProvider;

  private final Provider<CacheConfig> cacheConfigProvider;

  public OfflineAwareCacheFactory_Factory(Provider<CacheProvider> cacheProvider,
      Provider<CacheConfig> cacheConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  @Override
  public OfflineAwareCacheFactory get() {
    // Both providers are read on every call, so each new factory gets whatever instances they hand
    // out at that moment.
    return newInstance(cacheProvider.get(), cacheConfigProvider.get());
  }

  public static OfflineAwareCacheFactory_Factory create(Provider<CacheProvider> cacheProvider,
      Provider<CacheConfig> cacheConfigProvider) {
    return new OfflineAwareCacheFactory_Factory(cacheProvider, cacheConfigProvider);
  }

  public static OfflineAwareCacheFactory newInstance(CacheProvider cacheProvider,
      CacheConfig cacheConfig) {
    return new OfflineAwareCacheFactory(cacheProvider, cacheConfig);
  }
}
