/*
 * Converts one block style into a StyleEntity that holds only its code.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

/**
 * The style of a block.
 */
public class StyleEntityMapper extends ListToRealmListMapper<Style, StyleEntity> {

    @Inject
    public StyleEntityMapper() {
    }

    @NonNull
    @Override
    public StyleEntity mapItem(@NonNull Style source) {
        StyleEntity entity = new StyleEntity();
        entity.setCode(source.getCode());
        return entity;
    }
}
