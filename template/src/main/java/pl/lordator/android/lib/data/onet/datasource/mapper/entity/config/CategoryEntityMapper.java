/*
 * Converts a config item into a CategoryEntity and repeats this for its child items, so the stored
 * category tree keeps the shape of the config.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

/**
 * The categories (news lists) of the app config, with their sub-categories.
 */
public class CategoryEntityMapper extends ListToRealmListMapper<Item, CategoryEntity> {

    @Inject
    public CategoryEntityMapper() {
    }

    @NonNull
    @Override
    public CategoryEntity mapItem(@NonNull Item source) {
        CategoryEntity entity = new CategoryEntity();
        entity.setTitle(source.getTitle());
        entity.setCodename(source.getCodename());
        entity.setType(source.getType());
        entity.setViewLayout(source.getViewLayout());
        // The query entity is built from the whole item, not from a single getter.
        entity.setQuery(NextQueryEntity.from(source));
        entity.setListId(source.getQueryListId());
        // Children go to the inherited list map of this same mapper, which makes the conversion
        // recursive over the category tree.
        entity.setChildren(map(source.getChildren()));
        // The ads area and ads keyword are stored under shorter names, like the query list id one
        // line above.
        entity.setArea(source.getAdsArea());
        entity.setKeyword(source.getAdsKeyword());
        entity.setHidden(source.isHidden());
        entity.setNativeAdsDisabled(source.isNativeAdsDisabled());
        entity.setCategorytextcolor(source.getCategoryTextColor());
        entity.setCategorybackgroundcolor(source.getCategoryBackgroundColor());
        entity.setCategorylogourl(source.getCategoryLogoUrl());
        entity.setCategoryLogoRatio(source.getCategoryLogoRatio());
        return entity;
    }
}
