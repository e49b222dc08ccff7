/*
 * Joins the related-list mappers so that a whole list of suggested results is stored as one
 * RelatedListEntity and read back as one RelatedList. The single item is the list itself.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import java.util.List;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.lib.api.onet.response.SuggestedResult;

/**
 * Maps List<SuggestedResult> from the API to its Realm entity and on to the domain.
 */
public class RelatedMapper extends ItemMapper<List<SuggestedResult>, RelatedListEntity, RelatedList> {

    @Inject
    public RelatedMapper(@NonNull RelatedListEntityMapper entityMapper, @NonNull RelatedListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
