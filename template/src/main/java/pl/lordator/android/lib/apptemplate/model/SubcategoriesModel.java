/*
 * Holds a serializable list of subcategory entries for a sneak-peek list. Each SubcategoryModel is
 * built through its Lombok builder, either directly or by createFromCategory, which copies the
 * title, layout, area and codename from a Category and repacks its query into a QueryModel. Fields
 * that createFromCategory does not set, keyword and nativeAdsDisabled, keep their defaults of null
 * and false.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SubcategoriesModel extends BaseSneakPeekModel implements Serializable {

    private List<SubcategoryModel> subcategories;

    public List<SubcategoryModel> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<SubcategoryModel> subcategories) {
        this.subcategories = subcategories;
    }

    @Override
    public String toString() {
        // Prints only the subcategory list, so nothing from the base sneak-peek model appears in
        // the output.
        return "SubcategoriesModel(subcategories=" + this.getSubcategories() + ")";
    }


    @AllArgsConstructor
    @Builder
    @Getter
    @ToString
    public static class SubcategoryModel implements Serializable {

        private String title;

        private String area;

        private String keyword;

        @Category.ViewLayoutType
        private int layoutType;

        private String codename;

        private QueryModel query;

        private boolean nativeAdsDisabled;

        /**
         * The category's query must be non-null, because both its method and its query string are
         * read from it.
         */
        public static SubcategoryModel createFromCategory(@NonNull final Category category) {
            return SubcategoryModel.builder()
                    .title(category.getTitle())
                    .layoutType(category.getViewLayout())
                    .area(category.getArea())
                    .codename(category.getCodename())
                    .query(QueryModel.builder()
                            .method(category.getQuery().getMethod())
                            .query(category.getQuery().getQuery())
                            .build())
                    .build();
        }

        /**
         * Returns the same value as the Lombok getter getLayoutType, under the name that Category
         * uses for layouts.
         */
        @Category.ViewLayoutType
        public int getViewLayout() {
            return layoutType;
        }

    }
}
