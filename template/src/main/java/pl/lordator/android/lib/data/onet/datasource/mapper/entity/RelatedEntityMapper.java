/*
 * Converts one suggested API result into a RelatedEntity. The base ListToRealmListMapper handles
 * whole lists, and this class supplies only the per-item step. The class has no fields of its own,
 * so one injected instance can serve any number of calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

/**
 * Articles suggested next to an article.
 */
public class RelatedEntityMapper extends ListToRealmListMapper<SuggestedResult, RelatedEntity> {

    @Inject
    public RelatedEntityMapper() {
    }

    @NonNull
    @Override
    public RelatedEntity mapItem(@NonNull SuggestedResult source) {
        // Nine fields are copied one to one with no conversion, so the three dates keep the form
        // the API gave them. A field added to SuggestedResult stays out of the entity until a
        // setter line is added here.
        RelatedEntity entity = new RelatedEntity();
        entity.setId(source.getId());
        entity.setTitle(source.getTitle());
        entity.setImage(source.getImage());
        entity.setLead(source.getLead());
        entity.setUrl(source.getUrl());
        entity.setType(source.getType());
        entity.setDateModified(source.getDateModified());
        entity.setDateCreated(source.getDateCreated());
        entity.setDatePublished(source.getDatePublished());
        return entity;
    }
}
