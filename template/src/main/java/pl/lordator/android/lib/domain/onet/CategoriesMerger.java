package pl.lordator.android.lib.domain.onet;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Puts the app's categories in the order the user chose. Categories are matched by codename
 * (Category equality).
 */
public class CategoriesMerger {

    @Inject
    public CategoriesMerger() {
    }

    /**
     * The categories of the user's order come first, in that order, as the app's current
     * instances; categories the app no longer has are dropped. The app's categories the user has
     * not ordered yet follow in the app's order.
     */
    @NonNull
    public List<Category> merge(@NonNull List<Category> defaultCategories, @NonNull List<Category> userOrderedCategories) {
        List<Category> merged = new ArrayList<>(defaultCategories.size());
        for (Category ordered : userOrderedCategories) {
            int index = defaultCategories.indexOf(ordered);
            if (index >= 0 && !merged.contains(ordered)) {
                merged.add(defaultCategories.get(index));
            }
        }
        for (Category category : defaultCategories) {
            if (!merged.contains(category)) {
                merged.add(category);
            }
        }
        return merged;
    }
}
