/*
 * Writes a SearchQuery out as JSON with the injected Moshi and wraps that string in a new
 * NextQuery, the form NextQueryToSearchQueryMapper parses back.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;

import com.squareup.moshi.Moshi;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

public class NextToSearchQueryMapper implements InOutMapper<SearchQuery, NextQuery> {

    @Inject
    public NextToSearchQueryMapper() {
    }

    @Inject
    public Moshi moshi;

    @Override
    public NextQuery map(SearchQuery input) {
        // Moshi's toJson here declares no checked exception, so unlike the reverse mapper there is
        // no catch.
        return NextQuery.builder().query(
                moshi.adapter(SearchQuery.class).toJson(input)).build();
    }
}
