package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

/**
 * The lines of a text or list block; null gives no lines.
 */
public class LinesDomainMapper implements InOutMapper<RealmList<String>, List<String>> {

    @Inject
    public LinesDomainMapper() {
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
