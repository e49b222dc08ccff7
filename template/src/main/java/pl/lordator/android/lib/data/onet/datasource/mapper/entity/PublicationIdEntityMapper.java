/*
 * Copies each publication id from an API response into a stored PublicationIdEntity, as the
 * mapItem hook of the ListToRealmListMapper it extends.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.PublicationId;

/**
 * Publication ids (image server, video player) of an image or video.
 */
public class PublicationIdEntityMapper extends ListToRealmListMapper<PublicationId, PublicationIdEntity> {

    @Inject
    public PublicationIdEntityMapper() {
    }

    @Nullable
    @Override
    public PublicationIdEntity mapItem(@Nullable PublicationId source) {
        // A null item returns null, not an empty entity.
        if (source == null) {
            return null;
        }
        // All five values are copied unchanged: ocdn, ocdnExt, type, mvp and youtube. Nothing is
        // checked, so null fields stay null.
        PublicationIdEntity entity = new PublicationIdEntity();
        entity.setOcdn(source.getOcdn());
        entity.setOcdnExt(source.getOcdnExt());
        entity.setType(source.getType());
        entity.setMvp(source.getMvp());
        entity.setYoutube(source.getYoutube());
        return entity;
    }
}
