/*
 * Converts lists of a single element class to and from JSON, sharing one lazily built Moshi
 * instance between both directions. Each call builds the parameterized List type for the element
 * class and gets a matching adapter from Moshi before converting.
 */
package pl.lordator.android.lib.toolkit.json;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import com.squareup.moshi.Types;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Central place for converting lists to and from json.
 */
public final class MoshiJsonAdapter {

    private static Moshi moshi;

    private MoshiJsonAdapter() {}

    /**
     * Builds the Moshi instance on first use and reuses it afterwards; KotlinJsonAdapterFactory is added
     * last, after Moshi's own adapters.
     */
    private static Moshi getMoshi() {
        if (null == moshi) {
            moshi = new Moshi.Builder()
                    .addLast(new KotlinJsonAdapterFactory())
                    .build();
        }

        return moshi;
    }

    @NonNull
    public static <T> String jsonFromList(@NonNull List<T> models, @NonNull Class<T> classType) {
        // A null list gives a null string instead of an exception.
        if (null == models)
            return null;
        // For example, classType Foo gives the type List<Foo>, which Moshi needs in order to pick
        // the adapter for each element.
        ParameterizedType type = Types.newParameterizedType(List.class, classType);
        JsonAdapter<List<T>> jsonAdapter = getMoshi().adapter(type);

        return jsonAdapter.toJson(models);
    }

    public static <T> List<T> listFromJson(@NonNull Class<T> classType, @NonNull String json) {
        List<T> models = new ArrayList<>();
        // A null json string gives the empty list created above.
        if (null == json)
            return models;

        ParameterizedType type = Types.newParameterizedType(List.class, classType);
        JsonAdapter<List<T>> jsonAdapter = getMoshi().adapter(type);
        try {
            // Only IOException is caught, in which case the empty list is returned; any other
            // exception is thrown to the caller. The JSON literal null makes Moshi return null.
            models = jsonAdapter.fromJson(json);
        } catch (IOException e) {
            L.flow("MoshiJsonAdapter").e("Cannot parse json list from json", e);
        }

        return models;

    }
}
