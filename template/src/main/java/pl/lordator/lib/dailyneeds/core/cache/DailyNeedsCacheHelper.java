package pl.lordator.lib.dailyneeds.core.cache;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Provides methods that can be used to save and read {@link T}
 *
 * @param <T> type that can be saved in cache
 */
public interface DailyNeedsCacheHelper<T> {

    /**
     * Saves data
     *
     * @param id    id that can be used with get
     * @param value value that will be saved
     * @return completed observable or error
     */
    Observable<Unit> save(String id, T value);

    /**
     * Returns saved value or empty observable if no value with such id is found
     *
     * @param id id that was used in save
     * @return observable that emits value or completes if there is no data saved under given id
     */
    Observable<T> get(String id);
}
