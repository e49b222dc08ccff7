/*
 * Converts one stored related-article entity into a domain Related through its builder, as the
 * mapItem hook of the RealmListToListMapper this class extends with RelatedEntity to Related.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.related.Related;

/**
 * Articles suggested next to an article.
 */
public class RelatedDomainMapper extends RealmListToListMapper<RelatedEntity, Related> {

    @Inject
    public RelatedDomainMapper() {
    }

    @Nullable
    @Override
    public Related mapItem(@Nullable RelatedEntity source) {
        // Id, title, image, lead, url, type and the modified, created and published dates are
        // copied unchanged, field by field. A null entity yields null, not an empty Related.
        return source == null ? null : Related.builder()
                .id(source.getId())
                .title(source.getTitle())
                .image(source.getImage())
                .lead(source.getLead())
                .url(source.getUrl())
                .type(source.getType())
                .dateModified(source.getDateModified())
                .dateCreated(source.getDateCreated())
                .datePublished(source.getDatePublished())
                .build();
    }
}
