/*
 * Wraps the related entities of a RelatedListEntity into a domain RelatedList. The list conversion
 * is delegated to the injected RelatedDomainMapper, and the result is set as the builder's only
 * field.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;

public class RelatedListDomainMapper implements InOutMapper<RelatedListEntity, RelatedList> {
    @NonNull
    private final RelatedDomainMapper relatedDomainMapper;

    @Inject
    public RelatedListDomainMapper(@NonNull RelatedDomainMapper relatedDomainMapper) {
        this.relatedDomainMapper = relatedDomainMapper;
    }

    @Override
    public RelatedList map(RelatedListEntity source) {
        // source must not be null, since its getter is called directly. A null inner list is
        // passed to the related mapper, and whatever that mapper returns is used.
        return RelatedList.builder()
                .relatedList(relatedDomainMapper.map(source.getRelatedEntityList()))
                .build();
    }
}
