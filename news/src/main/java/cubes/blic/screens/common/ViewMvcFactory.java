/*
 * Creates the screen view implementations from one shared inflater, so controllers get their views
 * from this factory rather than inflating them. Only the news details view takes a font size, read
 * from the font size manager when the view is created.
 */
package cubes.blic.screens.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.blic.screens.main.search.SearchView;
import cubes.blic.screens.main.search.SearchViewImpl;
import cubes.blic.screens.news_details.NewsDetailsView;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_details.font_size.FontSizeManager;
import cubes.blic.screens.news_details.rv.NewsDetailsViewImpl3;
import cubes.blic.screens.news_home.view.HomeNewsView;
import cubes.blic.screens.news_home.view.HomeNewsViewImpl;
import cubes.blic.screens.news_list_category.view.NewsListView;
import cubes.blic.screens.news_list_category.view.NewsListViewImpl;

public class ViewMvcFactory {

    private final LayoutInflater mInflater;
    private final FontSizeManager mFontSizeManager;

    public ViewMvcFactory(LayoutInflater inflater, FontSizeManager fontSizeManager) {
        mInflater = inflater;
        mFontSizeManager = fontSizeManager;
    }

    public NewsListView getNewsListView(ViewGroup root) {
        return new NewsListViewImpl(mInflater, root);
    }

    /**
     * Unlike the other views, this one takes no parent view group.
     */
    public NewsDetailsView getNewsDetailsView(WebChromeClientFactory webChromeClientFactory) {
        // The font size is read on each call, at the moment the view is built.
        return new NewsDetailsViewImpl3(mInflater, webChromeClientFactory, mFontSizeManager.getFontSize());
    }

    public HomeNewsView getHomeNewsView(ViewGroup root, WebChromeClientFactory factory) {
        return new HomeNewsViewImpl(mInflater, root, factory);
    }

    public SearchView getSearchView(ViewGroup root) {
        return new SearchViewImpl(mInflater, root);
    }

}
