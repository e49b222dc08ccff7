/*
 * Opens the search, tag and subcategory screens with Robolectric against the Onet server set up by
 * OnetServerTest, and reads the titles of the article rows each screen shows. waitForRows polls by
 * advancing the main looper and sleeping in real time, so work finishing on other threads can post
 * its results. It calls collectTitles, which walks the view tree down to the sneak-peek
 * RecyclerView and reads titles from its adapter. One test instead polls for the error screen
 * after a search that finds nothing.
 */
package pl.lordator.android.lib.apptemplate.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pedrogomez.renderers.RVRendererAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.appcoral.OnetServerTest;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagActivity;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagIntent;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * The search, tag and subcategory list screens of the app, reading the Onet API stand-in: their
 * sneak-peek lists show the matching articles as rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListScreensTest extends OnetServerTest {


    @Test
    public void searchForAWordOfOneTitleListsThatArticleInTheFirstOfTwoTabs() throws Exception {
        Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The search screen shows its tab bar from the start, with exactly two tabs.
        assertEquals(2, tabs.getTabCount());

        // Passing false sets the text without submitting it, so the search is expected to start
        // from the text change alone.
        search.setQuery("tramwaj", false);

        // waitForRows returns as soon as any row appears, so this checks that the first rows shown
        // are exactly the one matching title.
        assertEquals(List.of("Nowa linia tramwajowa w Krakowie"), waitForRows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_screen).getVisibility());
    }

    @Test
    public void searchThatFindsNothingShowsTheErrorScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View errorScreen = activity.findViewById(R.id.error_screen);

        ((SearchView) activity.findViewById(R.id.search)).setQuery("nieznane", false);
        // Same polling as in waitForRows, up to 5 s, but it ends once the error screen is visible.
        // On timeout the assertion below fails.
        for (long end = System.currentTimeMillis() + 5_000;
                errorScreen.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertEquals(View.VISIBLE, errorScreen.getVisibility());
        // The content screen is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.content_screen).getVisibility());
    }

    @Test
    public void tagListShowsTheArticlesOfTheTag() throws Exception {
        // The tag "pogoda", service "s1" and title "Pogoda" go into the intent, and only that
        // tag's article is expected as a row.
        Intent intent = new NewsListFromTagIntent()
                .create(RuntimeEnvironment.getApplication(), "pogoda", "s1", "Pogoda");

        Activity activity = Robolectric.buildActivity(NewsListFromTagActivity.class, intent).setup().get();

        assertEquals(List.of("Rekordowe upały nad morzem"), waitForRows(activity));
    }

    @Test
    public void subcategoryListIsShownOnceAfterTheScreenIsRecreated() throws Exception {
        SubcategoriesModel.SubcategoryModel world = SubcategoriesModel.SubcategoryModel.builder().title("Świat")
                .query(QueryModel.builder().method("getList").query("{\"listId\":\"swiat\"}").build()).build();
        Activity activity = Robolectric.buildActivity(SubcategoryActivity.class,
                SubcategoryActivity.createIntent(RuntimeEnvironment.getApplication(), world)).setup().recreate().get();

        assertEquals(List.of("Szczyt klimatyczny w Genewie"), waitForRows(activity));
    }

    /** Runs the main looper, its clock with it, until the list shows article rows (up to 5 s). */
    private static List<String> waitForRows(Activity activity) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // Each round moves the looper clock 50 ms and sleeps 50 ms of real time. titles is cleared
        // every round, so the result is one snapshot of the tree. If no row appears within 5 s,
        // the empty list is returned and the caller's equality check fails.
        for (long end = System.currentTimeMillis() + 5_000; titles.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            titles.clear();
            collectTitles(activity.getWindow().getDecorView(), titles);
        }
        return titles;
    }

    private static void collectTitles(View view, List<String> titles) {
        // The sneak-peek list is not descended into; its rows are read from the adapter, which
        // also covers items not yet bound to views. Other RecyclerViews are walked as ordinary
        // ViewGroups.
        if (view instanceof RecyclerView && view.getId() == pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list) {
            RVRendererAdapter<?> adapter = (RVRendererAdapter<?>) ((RecyclerView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                Object item = adapter.getItem(i);
                // Items of other types, and models whose title is null, are skipped, so only
                // titled sneak-peek models are compared.
                if (item instanceof BaseSneakPeekModel && ((BaseSneakPeekModel) item).getTitle() != null) {
                    titles.add(((BaseSneakPeekModel) item).getTitle());
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
