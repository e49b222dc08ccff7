/*
 * Reads cache entries stored as converted strings stamped with their save time, and decides per
 * entry whether to use them or fetch fresh data. get looks up the key, then readCacheOrFallback
 * either converts the cached string or subscribes to the fallback and saves valid results through
 * save. If that path fails, recoverFromError returns the cached entry when the predicate accepts
 * it for offline reading. The predicate is asked with the same save time in each mode, so it can
 * accept older data offline than online.
 */
package pl.lordator.lib.dailyneeds.core.domain;

import androidx.annotation.NonNull;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import pl.lordator.lib.dailyneeds.core.cache.DailyNeedsCacheHelper;
import pl.lordator.lib.dailyneeds.core.cache.DataConverter;

import rx.Observable;

/**
 * Caching helper for the dailyneeds library. Entries are stored together with their save time,
 * and a {@link CachePredicate} decides for each {@link DataReadingMode} whether a cached entry
 * is outdated.
 *
 * When there is no cached entry, or it is outdated for online reading, fresh data is fetched
 * and saved if it is valid. When fetching fails, a cached entry that is not outdated for
 * offline reading is returned instead.
 *
 * @param <T> type of read/save object.
 */
public class OfflineAwareCache<T extends OfflineAwareCache.DataWithValidationInfo> {

    private final DailyNeedsCacheHelper<TimeStampedData> cacheHelper;
    private final CurrentTime currentTime;
    private final DataConverter<T> converter;
    private CachePredicate<Long> dataValidityPredicate;

    public OfflineAwareCache(DailyNeedsCacheHelper<TimeStampedData> cacheHelper, CurrentTime currentTime,
                             DataConverter<T> converter, CachePredicate<Long> dataValidityPredicate) {
        this.cacheHelper = cacheHelper;
        this.currentTime = currentTime;
        this.converter = converter;
        this.dataValidityPredicate = dataValidityPredicate;
    }

    /**
     * An empty lookup becomes a TimeStampedData with null data, which readCacheOrFallback treats
     * as a miss, so the fallback is always used.
     */
    public Observable<T> get(String cacheKey, Observable<T> fallbackDataFactory) {
        return cacheHelper.<TimeStampedData>get(cacheKey)
                .share()
                .defaultIfEmpty(new TimeStampedData())
                .flatMap(data -> readCacheOrFallback(fallbackDataFactory, cacheKey, data));
    }

    /**
     * Emits the stored entry whatever its age, or completes with no items when nothing is stored
     * under the key.
     */
    public Observable<T> getWithoutValidity(@NonNull String cacheKey) {
        return cacheHelper.<TimeStampedData>get(cacheKey)
                .share()
                .defaultIfEmpty(new TimeStampedData())
                .flatMap(data -> readWithoutValidity(cacheKey, data));
    }

    /**
     * The save time is taken from currentTime.now() when save is called, and the caller gets back
     * its own value, not what the cache helper emits.
     */
    public Observable<T> save(String cacheKey, T value) {
        return cacheHelper.save(cacheKey, new TimeStampedData(currentTime.now(), converter.toJson(value)))
                .map(anything -> value);
    }

    private Observable readWithoutValidity(String cacheKey, TimeStampedData data) {
        if (data.data == null) {
            return Observable.empty();
        }

        return Observable.just(converter.fromJson(data.data));
    }

    private Observable readCacheOrFallback(Observable<T> fallbackDataFactory, String cacheKey, TimeStampedData data) {
        if (data.data == null || dataValidityPredicate.test(data.saveTime, DataReadingMode.ONLINE)) {

            // onErrorResumeNext covers both the fallback and the save inside flatMap, so a failed
            // save also falls back to the cache. Example: if the predicate returns true for ONLINE
            // and false for OFFLINE and the fallback errors, the cached entry is emitted.
            return fallbackDataFactory.flatMap(newData -> saveIfValid(cacheKey, newData))
                    .onErrorResumeNext(error -> recoverFromError(data, error));
        } else {
            return Observable.just(converter.fromJson(data.data));
        }
    }

    /**
     * Invalid data still reaches the caller but is not written, so the older cache entry stays.
     * The cast holds because the value came from the Observable<T> fallback.
     */
    private Observable saveIfValid(String cacheKey, DataWithValidationInfo data) {
        if (data.isValid()) {
            return save(cacheKey, (T) data);
        } else {
            return Observable.just(data);
        }
    }

    /**
     * With no entry, or one outdated for offline reading, the original error reaches the
     * subscriber unchanged.
     */
    private Observable recoverFromError(TimeStampedData data, Throwable error) {
        if (data.data == null || dataValidityPredicate.test(data.saveTime, DataReadingMode.OFFLINE)) {
            return Observable.error(error);
        } else {
            return Observable.just(converter.fromJson(data.data));
        }
    }

    /**
     * A true result means the entry saved at the given time is outdated for that reading mode, and
     * false lets the cached data be used.
     */
    @FunctionalInterface
    public interface CachePredicate<T> {
        boolean test(T cacheValidityTime, @DataReadingMode int dataReadingMode);
    }

    public interface DataWithValidationInfo {
        boolean isValid();
    }

    public interface CurrentTime {
        long now();
    }

    public @interface DataReadingMode {
        int ONLINE = 0;
        int OFFLINE = 1;
    }

    /**
     * The no-argument constructor leaves data null and saveTime zero, which get and
     * getWithoutValidity use to mark a missing entry.
     */
    public static class TimeStampedData {
        public long saveTime;
        public String data;

        public TimeStampedData() {
        }

        public TimeStampedData(long saveTime, String data) {
            this.saveTime = saveTime;
            this.data = data;
        }

        @Override
        @SuppressFBWarnings(justification = "generated code")
        public String toString() {
            return "OfflineAwareCache.TimeStampedData(saveTime=" + this.saveTime + ", data=" + this.data + ")";
        }
    }
}
