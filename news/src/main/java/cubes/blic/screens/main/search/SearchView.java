/*
 * Contract between the search screen's view and its controller: Listener carries user actions
 * (search, refresh, paging, item clicks) out of the view, and the other methods switch the view
 * into the state the controller chooses.
 */
package cubes.blic.screens.main.search;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface SearchView extends ObservableViewMvc<SearchView.Listener> {

    interface Listener {
        void onBackClick();

        void onRefreshClick();

        void loadNewPage();

        void onSearchClick(String search);

        void onNewsClick(NewsListItem news);
    }

    void clearBinding();

    void bindNews(List<NewsListItem> newsList);

    void showInitialState();

    void showNoResultsState();

    void bindNewPageNews(List<NewsListItem> newsList);

    void showLoadingState();

    void showErrorLoadingState();

    void hideLoadingNewPage();

    void showLoadingNewPage();
}
