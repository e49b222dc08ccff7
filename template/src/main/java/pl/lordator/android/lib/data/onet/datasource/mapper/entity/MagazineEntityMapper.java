/*
 * Turns a magazine API result into a stored MagazineEntity whose only filled field is the category
 * list, which CategoryEntityMapper produces.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.lib.api.onet.response.MagazineResult;

/**
 * The categories of a magazine.
 */
public class MagazineEntityMapper implements InOutMapper<MagazineResult, MagazineEntity> {

    @NonNull
    private final CategoryEntityMapper categoryEntityMapper;

    @Inject
    public MagazineEntityMapper(@NonNull CategoryEntityMapper categoryEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
    }

    @Nullable
    @Override
    public MagazineEntity map(@Nullable MagazineResult source) {
        if (source == null) {
            return null;
        }
        MagazineEntity entity = new MagazineEntity();
        // The categories go straight to CategoryEntityMapper.map, so that mapper decides how a
        // missing list is handled. The entity is created before this call, so only a null result
        // returns null.
        entity.setCategories(categoryEntityMapper.map(source.getCategories()));
        return entity;
    }
}
