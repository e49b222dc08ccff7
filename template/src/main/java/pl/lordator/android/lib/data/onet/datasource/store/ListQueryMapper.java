package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.base.Query;

/**
 * Turns the query of a list into the params of the API call.
 */
public class ListQueryMapper {

    @Inject
    public ListQueryMapper() {
    }

    @NonNull
    public Query map(@NonNull NextQuery nextQuery) {
        return new Query(nextQuery.getMethod(), nextQuery.getQuery(), null);
    }
}
