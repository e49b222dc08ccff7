/*
 * Assembles an OfflineAwareCache for a given data class from the cache provider and this widget's
 * CacheConfig. Entries are stored as timestamped JSON through the provider's persistence store,
 * and the payload has its own converter for dataType. Staleness is decided by isExpired, which
 * compares the entry's age with the online or offline refresh limit.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import lambdas.BlockRenderHelper;

import javax.inject.Inject;

import pl.lordator.lib.dailyneeds.core.domain.OfflineAwareCache;

public class OfflineAwareCacheFactory {

    private final CacheProvider cacheProvider;
    private final CacheConfig cacheConfig;

    @Inject
    public OfflineAwareCacheFactory(final CacheProvider cacheProvider, final CacheConfig cacheConfig) {
        this.cacheProvider = cacheProvider;
        this.cacheConfig = cacheConfig;
    }

    /**
     * Creates cache with time validation
     *
     * @param dataType class of the cached data
     * @return cache with time validation
     */
    public <T extends OfflineAwareCache.DataWithValidationInfo> OfflineAwareCache<T> offlineAwareCache(
            Class<T> dataType
    ) {
        return new OfflineAwareCache<>(
                cacheProvider.persistence(cacheConfig, new JsonDataConverter<>(OfflineAwareCache.TimeStampedData.class)),
                BlockRenderHelper.timeStampedDataFactory,
                new JsonDataConverter<>(dataType),
                (timestamp, offline) -> isExpired(timestamp, offline)
        );
    }

    // A non-zero flag selects the offline refresh time
    private boolean isExpired(Long timestamp, int offline) {

        long dataLatency = getDataLatency(timestamp);
        boolean result;
        // With the defaults, an entry 40 minutes old has a latency of 2,400,000 ms. That makes it
        // expired online, where the limit is 1,800,000, but not offline, where it is 21,600,000.
        // The test is strict, and a future timestamp gives a negative latency that never expires.
        if (offline != 0) {
            result = dataLatency > cacheConfig.getRefreshTimeOffline();
        } else {
            result = dataLatency > cacheConfig.getRefreshTimeOnline();
        }

        return result;

    }

    private long getDataLatency(Long timestamp) {
        // The Long is unboxed here, so a null timestamp throws NullPointerException.
        return System.currentTimeMillis() - timestamp;
    }
}
