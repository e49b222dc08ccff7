/*
 * Reads the JSON text held by a NextQuery back into a SearchQuery through a Moshi adapter; the
 * moshi field is set by injection after construction, so map needs it set first.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import java.io.IOException;

import javax.inject.Inject;

import com.squareup.moshi.Moshi;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

public class NextQueryToSearchQueryMapper implements InOutMapper<NextQuery, SearchQuery> {

    @Inject
    public NextQueryToSearchQueryMapper() {
    }

    @Inject
    public Moshi moshi;

    @Override
    public SearchQuery map(NextQuery input) {
        // An IOException from malformed JSON is logged and swallowed, so the caller receives null
        // instead of an exception.
        try {
            return moshi.adapter(SearchQuery.class).fromJson(input.getQuery());
        } catch (IOException e) {
            L.e("Error parsing quesy to search query", e);
        }
        return null;
    }
}
