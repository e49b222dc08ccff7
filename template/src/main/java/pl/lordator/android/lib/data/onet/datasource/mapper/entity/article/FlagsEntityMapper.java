/*
 * Turns each flags map from the API into a FlagsEntity that holds the map serialized as a JSON
 * string. The Moshi adapter for raw Map is built once in the constructor and reused for every
 * item.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class FlagsEntityMapper extends ListToRealmListMapper<Map, FlagsEntity> {
    private final JsonAdapter<Map> adapter;

    @Inject
    public FlagsEntityMapper(Moshi moshi) {
        adapter = moshi.adapter(Map.class);
    }

    @NonNull
    @Override
    public FlagsEntity mapItem(@NonNull Map item) {
        FlagsEntity entity = new FlagsEntity();
        // For example, a map with key "a" and value true is stored as {"a":true}.
        entity.setFlagsJson(adapter.toJson(item));
        return entity;
    }
}
