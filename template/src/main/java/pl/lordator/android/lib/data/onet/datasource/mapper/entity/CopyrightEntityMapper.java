package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;

public class CopyrightEntityMapper extends ListToRealmListMapper<Copyright, CopyrightEntity>{

    @NonNull
    private final ImageEntityMapper imageEntityMapper;

    @Inject
    public CopyrightEntityMapper(@NonNull ImageEntityMapper imageEntityMapper) {
        this.imageEntityMapper = imageEntityMapper;
    }

    @Nullable
    private ImageEntity mapImage(@Nullable Image image) {
        if (image == null) {
            return null;
        }
        return imageEntityMapper.mapItem(image);
    }

    @NonNull
    @Override
    public CopyrightEntity mapItem(@NonNull Copyright item) {
        // A new entity is created for each item, so mapped results share no entity object with one
        // another.
        CopyrightEntity entity = new CopyrightEntity();
        entity.setNote(item.getNote());
        entity.setImage(mapImage(item.getImage()));
        return entity;
    }
}
