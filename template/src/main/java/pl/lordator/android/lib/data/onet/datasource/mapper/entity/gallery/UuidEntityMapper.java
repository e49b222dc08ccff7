/*
 * Converts one API Uuid reference into a UuidEntity, copying its six fields as they are. List
 * handling is inherited.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

/**
 * Named references (copyright, sources) of a block.
 */
public class UuidEntityMapper extends ListToRealmListMapper<Uuid, UuidEntity> {

    @Inject
    public UuidEntityMapper() {
    }

    @NonNull
    @Override
    public UuidEntity mapItem(@NonNull Uuid source) {
        // Every field is copied without a null check, so missing values stay null in the entity.
        UuidEntity entity = new UuidEntity();
        entity.setDisplayName(source.getDisplayName());
        entity.setName(source.getName());
        entity.setNote(source.getNote());
        entity.setUuid(source.getUuid());
        entity.setIdref(source.getIdref());
        entity.setLink(source.getLink());
        return entity;
    }
}
