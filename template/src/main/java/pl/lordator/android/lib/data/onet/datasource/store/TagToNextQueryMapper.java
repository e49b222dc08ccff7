/*
 * Turns a NextQuery's query string into a TagQuery by parsing it as JSON with the injected Moshi.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.tag.TagQuery;

public class TagToNextQueryMapper implements InOutMapper<NextQuery, TagQuery> {

    @Inject
    public Moshi moshi;

    @Inject
    public TagToNextQueryMapper() { }

    @Override
    public TagQuery map(NextQuery in) {
        try {
            return moshi.adapter(TagQuery.class).fromJson(
                in.getQuery()
            );
        } catch (IOException e) {
            // A malformed query string is logged here and the method falls through to return null,
            // so callers must handle a null result.
            L.e("Error parsing query to search query", e);
        }
        return null;
    }
}
