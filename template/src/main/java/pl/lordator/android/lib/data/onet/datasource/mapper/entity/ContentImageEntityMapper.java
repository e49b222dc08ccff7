/*
 * Builds a stored ImageEntity from the image of a content source in an API list response, and
 * credits the source's name as the author.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

/**
 * The image (logo) of the first content source of a list document.
 */
public class ContentImageEntityMapper implements InOutMapper<ContentSourcesDetails, ImageEntity> {

    @Inject
    public ContentImageEntityMapper() {
    }

    @Nullable
    @Override
    public ImageEntity map(@Nullable ContentSourcesDetails source) {
        // A source without an image gives null, so a name alone never produces an entity.
        if (source == null || source.getImage() == null) {
            return null;
        }
        Image image = source.getImage();
        ImageEntity entity = new ImageEntity();
        entity.setUuid(image.getUuid());
        entity.setUrl(image.getUrl());
        entity.setOriginalUrl(image.getOriginalUrl());
        entity.setCaption(image.getCaption());
        entity.setAuthor(source.getName());
        return entity;
    }
}
