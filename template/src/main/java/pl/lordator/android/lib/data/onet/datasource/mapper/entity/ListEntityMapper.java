/*
 * Wraps a plain string list from the API into RealmList form for stored entities, building a new
 * list on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.List;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

/**
 * Copies a list of strings into a RealmList; null stays null.
 */
public class ListEntityMapper implements InOutMapper<List<String>, RealmList<String>> {

    @Inject
    public ListEntityMapper() {
    }

    @Nullable
    @Override
    public RealmList<String> map(@Nullable List<String> source) {
        if (source == null) {
            return null;
        }
        // A new RealmList is filled with addAll, so elements keep their order. An empty input
        // gives an empty, non-null RealmList.
        RealmList<String> result = new RealmList<>();
        result.addAll(source);
        return result;
    }
}
