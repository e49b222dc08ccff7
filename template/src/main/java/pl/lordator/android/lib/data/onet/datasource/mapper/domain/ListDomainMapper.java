/*
 * Copies the strings of a RealmList into a new ArrayList that the caller owns.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

/**
 * Copies a RealmList of strings into a list; null gives an empty list.
 */
public class ListDomainMapper implements InOutMapper<RealmList<String>, List<String>> {

    @Inject
    public ListDomainMapper() {
    }

    @Nullable
    @Override
    public List<String> map(@Nullable RealmList<String> source) {
        List<String> result = new ArrayList<>();
        if (source != null) {
            result.addAll(source);
        }
        return result;
    }
}
