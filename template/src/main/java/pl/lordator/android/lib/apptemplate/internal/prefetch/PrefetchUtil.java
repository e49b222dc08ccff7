package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Shapes config categories for the tabs and for prefetching.
 */
public class PrefetchUtil {

    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public PrefetchUtil(@NonNull final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    @NonNull
    public CategoryList categoryToList(@NonNull final Category category) {
        return CategoryList.fromCategory(category);
    }

    /**
     * Drops the subcategories that are hidden, and the magazine subcategories when the app has no
     * magazine list.
     */
    @NonNull
    public Category newReduce(@NonNull final Category category) {
        if (category.getChildren() != null) {
            category.setChildren(Stream.of(category.getChildren())
                    .withoutNulls()
                    .filterNot(Category::isHidden)
                    .filter(child -> child.getType() != Category.Type.TYPE_MAGAZINE || appConfiguration.isMagazineListEnabled())
                    .collect(Collectors.toList()));
        }
        return category;
    }

    /**
     * Subcategories without an ad area or keyword of their own take their parent's, so their lists
     * report to the same place.
     */
    @NonNull
    public Category relationsForData(@NonNull final Category category) {
        if (category.getChildren() != null) {
            for (final Category child : category.getChildren()) {
                if (child.getArea() == null) {
                    child.setArea(category.getArea());
                }
                if (child.getKeyword() == null) {
                    child.setKeyword(category.getKeyword());
                }
            }
        }
        return category;
    }
}
