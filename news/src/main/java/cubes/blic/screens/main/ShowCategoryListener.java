package cubes.blic.screens.main;

import cubes.blic.domain.model.Category;

/**
 * MainActivity implements this by switching to Home with the category preselected, and
 * SportLatestFragment by showing the category's tab.
 */
public interface ShowCategoryListener {
    void showCategory(Category category);
}
