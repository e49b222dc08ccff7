/*
 * Runs the home feed, category and tag lists, pull-to-refresh and search from their real screens.
 * A fresh AppScreens is created and closed around each test. Assertions read the item view types
 * of a screen's RecyclerView adapter, which here are mostly layout ids, with numeric keys for web
 * sections and ads. They also count requests recorded by the news server. Most tests start the app
 * through startMain(), choose a page or scroll, call AppScreens.settle() and then compare counts
 * or types.
 */
package cubes.blic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cubes.blic.R;
import cubes.blic.screens.main.MainActivity;
import cubes.blic.screens.main.home.HomeFragment;
import cubes.blic.screens.main.search.SearchActivity;
import cubes.blic.screens.main.search.SearchFragment;
import cubes.blic.screens.news_home.HomeNewsFragment;
import cubes.blic.screens.news_home.view.rv_items.WebViewItemView;
import cubes.blic.screens.news_list_category.NewsListFragment;
import cubes.blic.screens.splash.SplashActivity;
import cubes.blic.screens.tag.TagActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home feed, category and tag lists and search, run from their screens against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    /**
     * New for every test, so servers and the system property never carry over between tests.
     */
    private AppScreens mApp;

    @Before
    public void setUp() throws Exception {
        mApp = new AppScreens();
    }

    @After
    public void tearDown() {
        mApp.close();
    }

    /**
     * Reads the adapter rather than the views on screen, so off-screen items are counted too. The
     * root must contain R.id.recyclerView with an adapter set.
     */
    private static List<Integer> viewTypes(View root) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    private static int newsRows(List<Integer> types) {
        // A news article appears as either of these two layouts, so both are counted.
        return Collections.frequency(types, R.layout.rv_news_list_item) + Collections.frequency(types, R.layout.rv_news_list_first_item);
    }

    /** The app's own start: Splash, then the Main it opens. */
    private static MainActivity startMain() {
        AppScreens.start(SplashActivity.class, new Intent());
        // Robolectric only records the intent Splash starts; starting Main from that intent
        // reproduces the real start.
        return AppScreens.start(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeFeedShowsEverySectionItsAdAndTheDaldetixRowLastWithItsBoxes() {
        MainActivity main = startMain();
        View home = AppScreens.fragment(main, HomeNewsFragment.class).requireView();
        List<Integer> types = viewTypes(home);

        // The pager section comes first in the home feed.
        assertEquals(R.layout.rv_home_pager_section_view, (int) types.get(0));
        assertTrue(types.containsAll(List.of(R.layout.rv_home_section_title_item, R.layout.rv_news_list_item,
                R.layout.rv_home_latest_popular_section_item, R.layout.rv_home_horizontal_section_view,
                R.layout.rv_home_video_section_view)));
        // Web view sections are keyed 100 + their section index; the ad by its positionAfterNewsId.
        assertTrue(types.containsAll(List.of(106, 107)));
        // This is the index of the second news row, taking the row after the first news row as the
        // second one. For example, a first news row at 3 puts the second at 4 and its ad at 5,
        // whose type is 2.
        int secondNewsRow = types.indexOf(R.layout.rv_news_list_item) + 1;
        assertEquals(2, (int) types.get(secondNewsRow + 1));
        assertEquals(R.layout.rv_daldetix_item, (int) types.get(types.size() - 1));

        // Scrolled to, the row loads the widget id the code names, shows its boxes and reports the load.
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The row sits last. Jumping there and running the looper for 100 ms lays it out;
        // scrolling by a full height then brings it onto the screen so its widget starts loading.
        list.scrollToPosition(types.size() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollBy(0, list.getHeight());
        AppScreens.settle();
        View widget = list.findViewById(R.id.daldetixWidget);
        assertEquals(View.VISIBLE, widget.getVisibility());
        assertTrue(AppScreens.texts(widget).containsAll(List.of("Vesti sa drugih portala", "Grad dobija novi park uz reku")));
        // The first load report sent to the Daldetix server carries the widget id in its "wid"
        // parameter.
        assertEquals("YOUR_DALDETIX_WIDGET_ID", mApp.daldetix().loadReports().get(0).get("wid"));
    }

    @Test
    public void scrollingACategoryToItsEndLoadsThePageAfterItWithoutRepeats() {
        MainActivity main = startMain();
        ViewPager2 pager = AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.viewPager2);
        // Page 1 is the first category after Naslovna; false switches without a slide animation.
        pager.setCurrentItem(1, false);
        AppScreens.settle();
        View list = AppScreens.fragment(main, NewsListFragment.class).requireView();
        List<Integer> first = viewTypes(list);
        // The first page shows 20 news rows.
        assertEquals(20, newsRows(first));
        // The category's ads follow news 4 and 12.
        assertEquals(4, (int) first.get(4));
        assertEquals(12, (int) first.get(13));

        // A newer article moves page 1's last one onto page 2, where it is dropped as shown already.
        mApp.newsApi().publishCopy("a001", "a001-novo");
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        recyclerView.scrollToPosition(first.size() - 1);
        AppScreens.settle();
        // Twenty rows from page 1 plus page 2's rows, with the moved article counted only once.
        assertEquals(25, newsRows(viewTypes(list)));
    }

    @Test
    public void aCategoryListWhoseViewIsMadeAgainAfterItsSecondPageShowsItsFirstPage() {
        MainActivity main = startMain();
        ((ViewPager2) AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        AppScreens.settle();
        NewsListFragment category = AppScreens.fragment(main, NewsListFragment.class);
        RecyclerView recyclerView = category.requireView().findViewById(R.id.recyclerView);
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        AppScreens.settle();

        // Detaching and attaching destroys the fragment's view and makes it again, while the
        // fragment instance and its state survive.
        category.getParentFragmentManager().beginTransaction().detach(category).commitNow();
        category.getParentFragmentManager().beginTransaction().attach(category).commitNow();
        AppScreens.settle();
        // The remade list holds only the first page's 20 rows, not what it held after loading page
        // two.
        assertEquals(20, newsRows(viewTypes(category.requireView())));
    }

    @Test
    public void tagOpensItsListUnderItsName() {
        // The screen reads the tag name, its id and the namespace from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class)
                .putExtra("tag", "Izbori").putExtra("tagId", "t-izbori").putExtra("namespaceId", "bfCXI1579533162146");
        TagActivity tag = AppScreens.start(TagActivity.class, intent);

        assertEquals("Izbori", ((TextView) tag.findViewById(R.id.title)).getText().toString());
        // The tag's list shows five news rows.
        assertEquals(5, newsRows(viewTypes(AppScreens.fragment(tag, NewsListFragment.class).requireView())));
    }

    private static void type(View search, String text) {
        ((EditText) search.findViewById(R.id.editText)).setText(text);
        // Moves the paused main looper's clock 500 ms forward, so work posted with a delay after
        // the text changes runs; settle() then handles the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppScreens.settle();
    }

    @Test
    public void searchListsTitlesWithTheWordAndNeedsThreeLetters() {
        SearchActivity activity = AppScreens.start(SearchActivity.class, new Intent());
        View search = AppScreens.fragment(activity, SearchFragment.class).requireView();

        type(search, "koncert");
        // Two titles contain "koncert".
        assertEquals(2, newsRows(viewTypes(search)));

        // Two letters are too few: the initial layout shows again and the list is empty.
        type(search, "ko");
        assertEquals(View.VISIBLE, search.findViewById(R.id.initialLayout).getVisibility());
        assertEquals(0, viewTypes(search).size());

        type(search, "qwertz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.noResultsMsg).getVisibility());

        // The phrase goes out encoded: "&" is part of it, not the start of another parameter.
        type(search, "nivo&dunava");
        assertEquals(View.VISIBLE, search.findViewById(R.id.noResultsMsg).getVisibility());
    }

    @Test
    public void leavingSearchRightAfterTypingDropsTheWaitingSearch() {
        SearchActivity activity = AppScreens.start(SearchActivity.class, new Intent());
        SearchFragment fragment = AppScreens.fragment(activity, SearchFragment.class);
        ((EditText) fragment.requireView().findViewById(R.id.editText)).setText("koncert");

        // Removed before the 500 ms below pass, so the delayed search would fire on a fragment
        // without a view.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private int requests(String kind) {
        // Counts recorded request paths that contain the kind as a whole path segment; for
        // example, "homepage" matches any path with "/homepage/".
        return (int) mApp.newsApi().requests().stream().filter(path -> path.contains("/" + kind + "/")).count();
    }

    @Test
    public void pullingTheHomeFeedDownLoadsItAgain() throws Exception {
        View home = AppScreens.fragment(startMain(), HomeNewsFragment.class).requireView();
        int before = requests("homepage");
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        // The layout calls its listener when a drag passes its trigger distance.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppScreens.settle();

        // Exactly one more homepage request, and once it is answered the refresh indicator is off
        // again.
        assertEquals(before + 1, requests("homepage"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void closingTheLiveTvDropsItFromTheHomeFeed() {
        View home = AppScreens.fragment(startMain(), HomeNewsFragment.class).requireView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds the live TV row directly at its own position, since that row may not
        // be laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 107);
        adapter.bindViewHolder(holder, viewTypes(home).indexOf(107));
        WebView web = holder.itemView.findViewById(R.id.webView);
        // The web view's client gets a main-frame GET for the close URL, as if the page had
        // navigated there after a tap.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(WebViewItemView.mCloseBlicTv); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        AppScreens.settle();

        List<Integer> types = viewTypes(home);
        // Only the closed section 107 goes away; the other web section, 106, stays.
        assertFalse(types.contains(107));
        assertTrue(types.contains(106));
    }

    @Test
    public void returningToTheAppReloadsTheHomeFeedAndTheOpenCategory() {
        // The test starts with a category open, so the reload can cover both lists.
        MainActivity main = startMain();
        ((ViewPager2) AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        AppScreens.settle();
        int home = requests("homepage");
        int category = requests("category");

        // The process lifecycle is one per test run and counts the activities earlier tests left
        // started, so the app's going to the background and coming back is sent to it directly.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        AppScreens.settle();

        // Returning reloads each list exactly once.
        assertEquals(home + 1, requests("homepage"));
        assertEquals(category + 1, requests("category"));
    }
}
