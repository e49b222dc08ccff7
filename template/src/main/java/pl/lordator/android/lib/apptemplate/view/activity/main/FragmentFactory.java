/*
 * Builds the fragment for a Category, choosing by its numeric type. Type 6 gives a
 * MagazineFragment, type 4 a NewsListFragment, and any other type is logged and gives an empty
 * Fragment. Both real fragments get arguments built from the category and from subcategories drawn
 * from its children; news fragments also get a display type. A public overload builds a news
 * fragment directly from a subcategory model that has already been mapped.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.basic.L;

public final class FragmentFactory {

    // Constructors

    private FragmentFactory() {
    }

    // Public Methods

    public static Fragment createByCategory(@NonNull Category category) {
        // The default branch makes sure the caller always gets a non-null Fragment, even for an
        // unknown type.
        switch (category.getType()) {
            case 6:
                return createMagazineFragment(category);
            case 4:
                return createNewsFragment(category);
            default:
                L.e("Unknown category: %s", category);
                return new Fragment();
        }
    }

    // Private Methods

    private static MagazineFragment createMagazineFragment(@NonNull Category category) {
        MagazineFragment fragment = new MagazineFragment();
        Bundle arguments = MagazineFragment.createArguments(category, mapSubcategories(category));
        fragment.setArguments(arguments);
        return fragment;
    }

    private static NewsListFragment createNewsFragment(@NonNull Category category) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle arguments = NewsListFragment.createArguments(category, mapSubcategories(category));
        fragment.setArguments(arguments);
        // The display type comes from the category's view layout and is mapped through
        // mapDisplayType, not passed in the arguments Bundle.
        fragment.setDisplayType(mapDisplayType(category.getViewLayout()));
        return fragment;
    }

    @Nullable
    private static SubcategoriesModel mapSubcategories(@NonNull Category category) {
        List<Category> categoryChildren = category.getChildren();
        if (categoryChildren != null && !categoryChildren.isEmpty()) {
            List<SubcategoriesModel.SubcategoryModel> subcategories = Stream.of(categoryChildren)
                    .filter(FragmentFactory::hasQuery)
                    .map(FragmentFactory::mapSubcategory)
                    .collect(Collectors.toList());
            if (!subcategories.isEmpty()) {
                SubcategoriesModel subcategoriesModel = new SubcategoriesModel();
                subcategoriesModel.setSubcategories(subcategories);
                return subcategoriesModel;
            }
        }
        return null;
    }

    /**
     * Reads getQuery() without a null check, so it depends on the hasQuery filter running before
     * it in mapSubcategories.
     */
    private static SubcategoriesModel.SubcategoryModel mapSubcategory(@NonNull Category category) {
        return SubcategoriesModel.SubcategoryModel.builder()
                .title(category.getTitle())
                .layoutType(category.getViewLayout())
                .area(category.getArea())
                .keyword(category.getKeyword())
                .codename(category.getCodename())
                .nativeAdsDisabled(category.isNativeAdsDisabled())
                .query(
                        QueryModel.builder()
                                .method(category.getQuery().getMethod())
                                .query(category.getQuery().getQuery())
                                .build()
                )
                .build();
    }

    /**
     * Used when a subcategory model already exists; the arguments come from that model alone, and
     * its view layout sets the display type.
     */
    public static NewsListFragment createNewsFragment(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle arguments = NewsListFragment.createArguments(subcategory);
        fragment.setArguments(arguments);
        fragment.setDisplayType(mapDisplayType(subcategory.getViewLayout()));
        return fragment;
    }

    // Static Methods

    private static boolean hasQuery(Category category) {
        // A query counts only when the query object, its method and its query string are all
        // non-null.
        return category.getQuery() != null && category.getQuery().getMethod() != null && category.getQuery().getQuery() != null;
    }

    @BaseSneakPeekModel.DisplayType
    private static int mapDisplayType(@Category.ViewLayoutType int displayType) {
        switch (displayType) {
            case 2:
                return 2;
            default:
                return 1;
        }
    }
}
