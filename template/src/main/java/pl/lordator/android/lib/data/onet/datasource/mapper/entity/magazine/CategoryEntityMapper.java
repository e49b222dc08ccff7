/*
 * Converts a magazine Category response, and its regional sub-categories, into a config
 * CategoryEntity. mapItem copies the plain fields, hands the document list to the sneak-peek
 * mapper and the liveblog to the liveblog mapper, and derives a font hue from the sponsored
 * colour. Both helper mappers come in through the injected constructor and are reused on every
 * later call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.lib.api.onet.response.magazine.Category;

public class CategoryEntityMapper extends ListToRealmListMapper<Category, CategoryEntity> {
    private SneakPeekEntityMapper sneakPeekEntityMapper;
    private LiveblogEntityMapper liveblogEntityMapper;

    @Inject
    public CategoryEntityMapper(SneakPeekEntityMapper sneakPeekEntityMapper, LiveblogEntityMapper liveblogEntityMapper) {
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
        this.liveblogEntityMapper = liveblogEntityMapper;
    }

    // 0 when no color is given, 1 for dark backgrounds, 2 for light ones
    @pl.lordator.android.lib.domain.onet.model.Category.Hue
    private int getFontHue(String sponsoredColor) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches Color.parseColor.
        if (TextUtils.isEmpty(sponsoredColor)) {
            return 0;
        }

        // Color.parseColor throws IllegalArgumentException on a string it cannot read, and nothing
        // here catches it, so the whole mapItem call fails.
        double luminance = ColorUtils.calculateLuminance(Color.parseColor(sponsoredColor));
        // Luminance runs from 0 (black) to 1 (white): "#000000" gives 0, so 1; "#FFFFFF" gives 1,
        // so 2; exactly 0.5 counts as light.
        return luminance < 0.5 ? 1 : 2;
    }

    @NonNull
    @Override
    public CategoryEntity mapItem(@NonNull Category category) {
        CategoryEntity entity = new CategoryEntity();
        entity.setTitle(category.getListName());
        entity.setCodename(category.getCodename());
        entity.setType(category.getType());
        entity.setListId(category.getListId());
        entity.setViewLayout(category.getViewLayout());
        entity.setSneakPeekEntities(sneakPeekEntityMapper.map(category.getDocs()));
        // Regional entries go through this same mapper's inherited map, so children follow the
        // same rules and nest as deep as the response does.
        entity.setChildren(map(category.getRegional()));
        entity.setSchemeColor(category.getColorScheme());
        entity.setLiveblog(liveblogEntityMapper.map(category.getLiveblog()));
        entity.setSponsoredLayout(category.isSponsoredLayout());
        entity.setSponsoredColor(category.getSponsoredColor());
        // The hue comes from the same colour stored just above, so the two always agree.
        entity.setFontHue(getFontHue(category.getSponsoredColor()));
        entity.setCategorybackgroundcolor(category.getCategoryBackgroundColor());
        entity.setCategorylogourl(category.getCategoryLogoUrl());
        entity.setCategorytextcolor(category.getCategoryTextColor());
        entity.setCategoryLogoRatio(category.getCategoryLogoRatio());
        return entity;
    }
}
