/*
 * Converts a ListResult response into a SneakPeekListEntity and stamps it with the query that
 * fetched it. The constructor hands the entity and domain mappers to ItemMapper, whose toEntity
 * does the base conversion; mapToEntityAndSetInfoFromQuery then adds the query details on top.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListMapper extends ItemMapper<ListResult, SneakPeekListEntity, SneakPeekList> {
    private final JsonAdapter<Map> mapAdapter = new Moshi.Builder().build().adapter(Map.class);

    @Inject
    public SneakPeekListMapper(@NonNull SneakPeekListEntityMapper entityMapper, @NonNull SneakPeekListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }

    /**
     * nextQuery.getQuery() is called without a check, so a null nextQuery throws
     * NullPointerException.
     */
    public SneakPeekListEntity mapToEntityAndSetInfoFromQuery(ListResult listResult, NextQuery nextQuery) {
        SneakPeekListEntity sneakPeekListEntity = this.toEntity(listResult);

        NextQueryEntity nextQueryEntity = sneakPeekListEntity.getNextQueryEntity();
        // The converted next-query entity keeps its other fields but takes the method of the
        // request just made; this step is skipped when the conversion produced none.
        if (nextQueryEntity != null) nextQueryEntity.setMethod(nextQuery.getMethod());

        // The entity's id is updated from the query text of this request, and that request is then
        // stored as the current query.
        sneakPeekListEntity.updateId(nextQuery.getQuery());
        sneakPeekListEntity.setCurrentQueryEntity(NextQueryEntity.from(nextQuery));

        return sneakPeekListEntity;
    }
}
