/*
 * Converts one class to and from JSON text with a Moshi adapter that is built once in the
 * constructor and reused on every call.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Class that can be used to convert data from JSON
 *
 * @param <T> type that can be converted
 */
public class JsonDataConverter<T> implements DataConverter<T> {

    private JsonAdapter<T> dailyNeedsDomainModelJsonAdapter;

    public JsonDataConverter(Class<T> dailyNeedsDomainModelClass) {
        dailyNeedsDomainModelJsonAdapter = new Moshi.Builder()
                .build().adapter(dailyNeedsDomainModelClass);
    }

    @Override
    public T fromJson(String json) {
        try {
            // An IOException while reading is logged and turned into null, so callers must handle
            // a null result for unreadable cached text.
            return dailyNeedsDomainModelJsonAdapter.fromJson(json);
        } catch (IOException e) {
            L.e("Error parsing cached data", e);
            return null;
        }
    }

    @Override
    public String toJson(T data) {
        return dailyNeedsDomainModelJsonAdapter.toJson(data);
    }
}
