package pl.lordator.lib.dailyneeds.core.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Provides cache for daily needs library
 * <p>
 * List currently supported cache mechanisms:
 * persistence  - store in shared preferences
 */
@Singleton
public class CacheProvider {

    /**
     * Set by field injection after construction, so persistence must not be called before
     * injection.
     */
    @Inject
    public PersistenceCacheProvider persistenceCacheProvider;

    @Inject
    public CacheProvider() {
    }

    /**
     * Returns {@link DailyNeedsCacheHelper} that can be used for persisting objects in {@link SharedPreferences}.
     *
     * @param cacheConfig config for
     * @param <T>         type that can be saved with provided converter
     * @return cache helper that can be used for saving objects
     */
    public <T> DailyNeedsCacheHelper<T> persistence(final CacheConfig cacheConfig, final DataConverter<T> converter) {
        // Each call makes a new persistence, and the helper converts values to and from JSON
        // strings around it.
        final CachePersistence cachePersistence = persistenceCacheProvider.get(cacheConfig);
        return new DailyNeedsCacheHelper<T>() {
            @Override
            public Observable<T> get(final String id) {
                // A missing id completes empty. With JsonDataConverter, an unparseable value maps
                // to null instead of an error.
                return cachePersistence.get(id)
                        .map(converter::fromJson);
            }

            @Override
            public Observable<Unit> save(final String id, final T data) {
                // toJson runs when save is called, not when the returned Observable is subscribed.
                return cachePersistence.save(id, converter.toJson(data));
            }
        };
    }

}
