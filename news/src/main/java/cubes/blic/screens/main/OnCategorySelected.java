/*
 * Callback run when the currently selected category changes.
 */
package cubes.blic.screens.main;

import cubes.blic.domain.model.Category;

public interface OnCategorySelected {
    void onSelectedCategoryChanged(Category category);
}
