/*
 * Maps a RealmList of ImageEntity to a List of domain Image through the base class. mapItem copies
 * uuid, url, width, height and caption, and hands the nested publication id to the injected
 * publication-id mapper's single-item method.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.Image;

public class ImageDomainMapper extends RealmListToListMapper<ImageEntity, Image> {

    @NonNull
    private final PublicationIdDomainMapper publicationIdDomainMapper;

    @Inject
    public ImageDomainMapper(@NonNull PublicationIdDomainMapper publicationIdDomainMapper) {
        this.publicationIdDomainMapper = publicationIdDomainMapper;
    }

    @Nullable
    @Override
    public Image mapItem(@Nullable ImageEntity source) {

        // Null input returns null. The base map already skips null elements, but this guard also
        // covers direct single-item calls, such as the content image in SneakPeekDomainMapper.
        if (source == null) {
            return null;
        }

        return Image.builder()
                .uuid(source.getUuid())
                .url(source.getUrl())
                .width(source.getWidth())
                .height(source.getHeight())
                .caption(source.getCaption())
                .publicationId(publicationIdDomainMapper.mapItem(source.getPublicationId()))
                .build();
    }
}
