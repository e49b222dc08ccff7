/*
 * Contract for a screen section that shows category tabs above a swipeable pager. The caller
 * supplies categories, loading and error states and tab styling. It hears back about tab taps,
 * page changes, refresh taps and external links through Listener.
 */
package cubes.blic.screens.common.tabs_pager_view;

import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface TabsWithPagerView extends ObservableViewMvc<TabsWithPagerView.Listener> {

    interface Listener {
        /**
         * Default no-op bodies let a listener skip the category events; onRefreshClick and openUrl
         * must be implemented.
         */
        default void onCategoryTabSelected(Category category) {}
        default void onCategoryChanged(Category category) {}
        void onRefreshClick();

        void openUrl(String externalLink);
    }

    void showSelectedCategory(Category category);

    void setData(List<Category> data, boolean categoryForBigScreenButtons);

    void clearBinding();

    void showErrorLoadingState();

    void showLoadingState();

    void setTabsBgColor(int color);

    void showHomepage();

    void hideTabs();
}
