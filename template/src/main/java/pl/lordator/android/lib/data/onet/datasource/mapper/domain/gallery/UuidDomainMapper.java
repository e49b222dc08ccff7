/*
 * Copies each stored uuid entity of a gallery into a domain Uuid through its builder, as the
 * mapItem hook of the RealmListToListMapper it extends.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.gallery.Uuid;

/**
 * Named references of a gallery.
 */
public class UuidDomainMapper extends RealmListToListMapper<UuidEntity, Uuid> {

    @Inject
    public UuidDomainMapper() {
    }

    @Nullable
    @Override
    public Uuid mapItem(@Nullable UuidEntity source) {
        // All six fields pass through unchanged: display name, name, note, uuid, idref and link. A
        // null entity becomes null, not an empty Uuid.
        return source == null ? null : Uuid.builder()
                .displayName(source.getDisplayName())
                .name(source.getName())
                .note(source.getNote())
                .uuid(source.getUuid())
                .idref(source.getIdref())
                .link(source.getLink())
                .build();
    }
}
