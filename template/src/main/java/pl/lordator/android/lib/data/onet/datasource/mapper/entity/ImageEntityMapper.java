package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Image;

public class ImageEntityMapper extends ListToRealmListMapper<Image, ImageEntity> {

    @NonNull
    private final PublicationIdEntityMapper publicationIdEntityMapper;

    @Inject
    public ImageEntityMapper(@NonNull PublicationIdEntityMapper publicationIdEntityMapper) {
        this.publicationIdEntityMapper = publicationIdEntityMapper;
    }

    @NonNull
    @Override
    public ImageEntity mapItem(@NonNull Image item) {
        ImageEntity entity = new ImageEntity();
        entity.setUuid(item.getUuid());
        entity.setUrl(item.getUrl());
        entity.setOriginalUrl(item.getOriginalUrl());
        entity.setCaption(item.getCaption());
        entity.setPublicationId(publicationIdEntityMapper.mapItem(item.getPublicationId()));
        entity.setAuthor(getImageAuthor(item));
        // Height and width are set only when a size object is present. Otherwise they keep
        // whatever value a new entity starts with, and the same holds for the original dimensions
        // below.
        if (item.getSize() != null) {
            entity.setHeight(item.getSize().getHeight());
            entity.setWidth(item.getSize().getWidth());
        }
        if (item.getOriginalSize() != null) {
            entity.setOriginalHeight(item.getOriginalSize().getHeight());
            entity.setOriginalWidth(item.getOriginalSize().getWidth());
        }
        return entity;
    }

    @Nullable
    private String getImageAuthor(@NonNull Image image) {
        if (image.getCopyright() == null) return null;
        return image.getCopyright().getNote();
    }
}
