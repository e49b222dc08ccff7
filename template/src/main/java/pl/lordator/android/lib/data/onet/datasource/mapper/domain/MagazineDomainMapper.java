/*
 * Maps a stored magazine to the domain Magazine by passing its categories through the injected
 * CategoryDomainMapper, which does all the per-category work.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;

/**
 * The categories of a magazine.
 */
public class MagazineDomainMapper implements InOutMapper<MagazineEntity, Magazine> {

    @NonNull
    private final CategoryDomainMapper categoryDomainMapper;

    @Inject
    public MagazineDomainMapper(@NonNull CategoryDomainMapper categoryDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
    }

    @Nullable
    @Override
    public Magazine map(@Nullable MagazineEntity source) {
        // A null entity gives null without calling the category mapper. Otherwise whatever that
        // mapper returns goes into the Magazine as is.
        return source == null ? null : new Magazine(categoryDomainMapper.map(source.getCategories()));
    }
}
