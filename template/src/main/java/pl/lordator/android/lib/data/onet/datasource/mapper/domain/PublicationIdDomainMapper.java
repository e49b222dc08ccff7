/*
 * Maps one stored publication id to the domain PublicationId by copying its five fields.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.PublicationId;

/**
 * Publication ids of an image or video.
 */
public class PublicationIdDomainMapper extends RealmListToListMapper<PublicationIdEntity, PublicationId> {

    @Inject
    public PublicationIdDomainMapper() {
    }

    @Nullable
    @Override
    public PublicationId mapItem(@Nullable PublicationIdEntity source) {
        // A null entity gives null. The fields go in by position as ocdn, ocdnExt, type, mvp and
        // youtube, so reordering the constructor's parameters would shift the values.
        return source == null ? null : new PublicationId(source.getOcdn(), source.getOcdnExt(), source.getType(), source.getMvp(), source.getYoutube());
    }
}
