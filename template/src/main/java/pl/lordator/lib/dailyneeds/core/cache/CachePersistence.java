package pl.lordator.lib.dailyneeds.core.cache;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Simple persistence interface for cache
 */
interface CachePersistence {

    /**
     * Returns saved value or empty if there is no such one
     *
     * @param key id
     * @return Observable with emited value or empty
     */
    Observable<String> get(String key);

    /**
     * Saves value
     *
     * @param key   id
     * @param value value to save
     * @return completed Observable or error
     */
    Observable<Unit> save(String key, @NonNull String value);

}
