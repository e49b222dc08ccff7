package cubes.blic.screens.common.screen_navigator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cubes.blic.R;
import cubes.blic.domain.model.Category;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.about_app.AboutAppActivity;
import cubes.blic.screens.main.CloseDrawerListener;
import cubes.blic.screens.main.MainActivity;
import cubes.blic.screens.main.ShowCategoryListener;
import cubes.blic.screens.main.ShowLatestListener;
import cubes.blic.screens.main.home.HomeFragment;
import cubes.blic.screens.main.search.SearchActivity;
import cubes.blic.screens.main.search.SearchFragment;
import cubes.blic.screens.main.sport_latest.SportLatestFragment;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.screens.gallery.GalleryActivity;
import cubes.blic.screens.news_details.DetailsParams;
import cubes.blic.screens.news_details.ImageFullscreenActivity;
import cubes.blic.screens.news_details.NewsDetailsActivity;
import cubes.blic.screens.tag.TagActivity;
import cubes.blic.screens.webview.CommentsWebViewActivity;
import cubes.blic.screens.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen change of one activity: fragment swaps in its containers and the starts of the
 * other activities.
 */
public class ScreenNavigator {

    private static final String WEATHER_URL = "https://www.newsportal.example/vremenska-prognoza";

    private final FragmentActivity mActivity;

    public ScreenNavigator(FragmentActivity activity) {
        mActivity = activity;
    }

    private void replace(View container, Fragment fragment) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment)
                .commit();
    }

    public void showHome(FrameLayout container, Category selectedCategory) {
        replace(container, HomeFragment.newInstance(selectedCategory));
    }

    public void showLatest(FrameLayout container) {
        replace(container, SportLatestFragment.newInstance("latest"));
    }

    public void showSport(FrameLayout container) {
        replace(container, SportLatestFragment.newInstance("sport"));
    }

    /** The activity must implement ShowLatestListener. */
    public void showLatest() {
        ((ShowLatestListener) mActivity).showLatest();
    }

    public void showSearch(View root) {
        replace(root, new SearchFragment());
    }

    /**
     * The section whose drawer a choice comes from: Main's end drawer lies over everything while it
     * is open, else it is the shown Sport section's own drawer. The activity is a MainActivity.
     */
    private Object drawerSection() {
        Fragment shown = mActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return !((MainActivity) mActivity).isDrawerOpened() && shown instanceof SportLatestFragment ? shown : mActivity;
    }

    /** The drawer's section shows the category, and that drawer closes. */
    public void showCategory(Category category) {
        Object section = drawerSection();
        ((ShowCategoryListener) section).showCategory(category);
        ((CloseDrawerListener) section).closeDrawer();
    }

    public void closeDrawer() {
        ((CloseDrawerListener) drawerSection()).closeDrawer();
    }

    public void openSearch() {
        mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
    }

    /**
     * An external item opens its url (in the app when it asks for the in-app browser). An internal
     * one opens the details pager over every internal item of the list, at this item.
     */
    public void openDetails(NewsListItem item, List<NewsListItem> items) {
        if (item.isExternal()) {
            if (item.useInAppBrowser) {
                openUrlInApp(item.url);
            } else {
                openUrl(item.url);
            }
            return;
        }
        ArrayList<DetailsParams> params = new ArrayList<>();
        for (NewsListItem listItem : items) {
            if (listItem.isInternal()) {
                params.add(new DetailsParams(listItem.apiUrl));
            }
        }
        NewsDetailsActivity.start(mActivity, item.apiUrl, params);
    }

    public void openDetails(String apiUrl) {
        ArrayList<DetailsParams> params = new ArrayList<>();
        params.add(new DetailsParams(apiUrl));
        NewsDetailsActivity.start(mActivity, apiUrl, params);
    }

    public void openUrl(String url) {
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No app can open the link; the tap is ignored.
        }
    }

    /** Main's end drawer closes, so a drawer's link does not leave it open. */
    public void openUrlInApp(String url) {
        WebViewActivity.start(mActivity, url, url);
        if (mActivity instanceof MainActivity) ((MainActivity) mActivity).closeDrawer();
    }

    public void openWeather() {
        openUrlInApp(WEATHER_URL);
    }

    public void openAboutApp() {
        mActivity.startActivity(new Intent(mActivity, AboutAppActivity.class));
    }

    public void share(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        mActivity.startActivity(Intent.createChooser(intent, null));
    }

    public void openTag(String name, String tagId, String namespaceId) {
        TagActivity.start(mActivity, name, tagId, namespaceId);
    }

    public void openGallery(ArrayList<Block> blocks, String selected, String newsId, String newsTitle, String newsUrl) {
        GalleryActivity.start(mActivity, blocks, selected, newsId, newsTitle, newsUrl);
    }

    public void openImage(String url) {
        ImageFullscreenActivity.start(mActivity, url);
    }

    public void openComments(String url, String newsTitle) {
        CommentsWebViewActivity.start(mActivity, url, newsTitle);
    }

    public void onBackClick() {
        mActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
