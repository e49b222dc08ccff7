/*
 * Converts a stored category record into the domain Category, copying most fields as they are and
 * turning its string codes for type, view layout and color into ints. Two injected mappers handle
 * the next query and the sneak-peek entries. Private helpers build the tab settings and the
 * optional liveblog. Child categories go back through the inherited list map of this same
 * instance, so a whole category tree is converted by one mapItem call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Liveblog;
import pl.lordator.android.lib.domain.onet.model.TabSettings;

/**
 * Category fields that have no code of their own are copied straight from the entity into the
 * builder; only the code strings, nested objects and children need extra work here.
 */
public class CategoryDomainMapper extends RealmListToListMapper<CategoryEntity, Category> {

    /**
     * Set once in the constructor and only read afterwards, in mapItem.
     */
    private NextQueryDomainMapper nextQueryDomainMapper;
    private SneakPeekDomainMapper sneakPeekDomainMapper;

    @Inject
    public CategoryDomainMapper(@NonNull NextQueryDomainMapper nextQueryDomainMapper,
                                SneakPeekDomainMapper sneakPeekDomainMapper) {
        this.nextQueryDomainMapper = nextQueryDomainMapper;
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
    }

    /**
     * Collects the four tab display values (background color, logo URL, text color and logo ratio)
     * from the entity into one TabSettings value.
     */
    private TabSettings createTabSettings(CategoryEntity entity){
        return TabSettings.builder()
                .backgroundColor(entity.getCategorybackgroundcolor())
                .logoUrl(entity.getCategorylogourl())
                .textColor(entity.getCategorytextcolor())
                .logoRatio(entity.getCategoryLogoRatio())
                .build();
    }

    @Category.Color
    private int mapColor(@Nullable String color) {
        // String.valueOf turns a null color into the text "null", which matches no case. So null
        // and unknown values both give -1, where a switch on a null String would throw.
        switch (String.valueOf(color)) {
            case "red":
                return 1;
            case "black":
                return 2;
            case "blue":
                return 3;
            default:
                return -1;
        }
    }

    @Nullable
    private Liveblog mapLiveblog(@Nullable LiveblogEntity entity) {
        // A missing liveblog yields null rather than an empty Liveblog. A present one is copied
        // field by field by toLiveblog.
        return Optional.ofNullable(entity)
                .map(CategoryDomainMapper::toLiveblog)
                .orElse(null);
    }

    private static Liveblog toLiveblog(LiveblogEntity liveblog) {
        return Liveblog.builder()
                .serviceUuid(liveblog.getServiceUuid())
                .uuid(liveblog.getUuid())
                .url(liveblog.getUrl())
                .build();
    }

    @Category.ViewLayoutType
    private static int mapViewLayout(@Nullable String type) {
        // Layout codes map to 1, 2 and 3. For example "magazineNews" gives 3, while anything else,
        // including null, gives -1.
        switch (String.valueOf(type)) {
            case "standardNews":
                return 1;
            case "lifestyleNews":
                return 2;
            case "magazineNews":
                return 3;
            default:
                return -1;
        }
    }

    @Category.Type
    private static int mapType(@Nullable String type) {
        // Type codes start at 4, not 1: "newsList" gives 4, "localList" 5 and "magazineList" 6,
        // with -1 for all other values.
        switch (String.valueOf(type)) {
            case "newsList":
                return 4;
            case "localList":
                return 5;
            case "magazineList":
                return 6;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public Category mapItem(@NonNull CategoryEntity entity) {
        // The children call uses this instance's own inherited map, so nested categories follow
        // the same conversion rules at every depth.
        return Category.builder()
                .query(nextQueryDomainMapper.map(entity.getQuery()))
                .title(entity.getTitle())
                .codename(entity.getCodename())
                .type(mapType(entity.getType()))
                .entries(sneakPeekDomainMapper.map(entity.getSneakPeekEntities()))
                .viewLayout(mapViewLayout(entity.getViewLayout()))
                .children(map(entity.getChildren()))
                .area(entity.getArea())
                .keyword(entity.getKeyword())
                .color(mapColor(entity.getSchemeColor()))
                .liveblog(mapLiveblog(entity.getLiveblog()))
                .listId(entity.getListId())
                .sponsoredLayout(entity.isSponsoredLayout())
                .hexColor(entity.getSponsoredColor())
                .fontHue(entity.getFontHue())
                .isHidden(entity.isHidden())
                .isNativeAdsDisabled(entity.isNativeAdsDisabled())
                .tabSettings(createTabSettings(entity))
                .build();
    }
}
