/*
 * Stores cache strings in a private SharedPreferences file named after the configured widget. get
 * reads the value when it is called, while save writes only once its Observable is subscribed.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Simple implementation of cache persistence using shared preferences.
 */
class SharedPreferenceCachePersistence implements CachePersistence {

    private final SharedPreferences sharedPreferences;

    public SharedPreferenceCachePersistence(Context context, CacheConfig cacheConfig) {
        sharedPreferences = context.getSharedPreferences(cacheConfig.getWidgetName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Observable<String> get(final String id) {
        final String value = sharedPreferences.getString(id, "");

        // A missing key and a stored empty string both give an empty Observable instead of an
        // emitted value.
        return !TextUtils.isEmpty(value) ? Observable.fromCallable(() -> value) : Observable.empty();
    }

    @Override
    public Observable<Unit> save(final String id, @NonNull final String value) {
        return Observable.fromCallable(() -> {
            // apply updates memory at once and writes to disk in the background, so the emitted
            // Unit does not confirm the disk write.
            sharedPreferences.edit().putString(id, value).apply();
            return Unit.UNIT;
        });
    }
}
