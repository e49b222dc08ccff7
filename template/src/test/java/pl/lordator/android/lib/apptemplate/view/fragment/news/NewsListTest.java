/*
 * Drives the main screen's ViewPager of news tabs against the server provided by OnetServerTest,
 * and also checks two list rows built on their own. startMain waits for the remote configuration
 * to load, launches MainActivity and lets it settle. list takes a pager position and pulls the
 * RecyclerView out of that tab's fragment. row then picks the attached row that carries a given
 * text. The last two tests render a second model into a row that already showed a first one, and
 * check that the row follows the newer model.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;
import static pl.lordator.android.appcoral.ScreenTestSupport.find;
import static pl.lordator.android.appcoral.ScreenTestSupport.texts;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import pl.lordator.android.appcoral.OnetServerTest;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomDataRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;

/**
 * The main screen's news list and magazine tabs on the app's own graph, against the Onet stand-in
 * server (the app's settings turn the magazine on and flag premium articles "premium").
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest extends OnetServerTest {


    @Test
    public void newsTabMarksPaidRowsAndPagesOnWithAnAdRow() throws Exception {
        ViewPager pager = startMain().findViewById(R.id.view_pager);
        RecyclerView list = list(pager, 0);
        // The message argument prints every text found, so a failure shows what the list actually
        // holds.
        assertTrue(texts(list).toString(), texts(list).contains("Sejm przyjął budżet na przyszły rok"));
        // a1 is flagged premium on the server: its row shows the paid "+", a2's does not.
        assertEquals(View.VISIBLE, row(list, "Sejm przyjął budżet na przyszły rok").findViewById(R.id.item_content_plus).getVisibility());
        assertEquals(View.GONE, row(list, "Nowa linia tramwajowa w Krakowie").findViewById(R.id.item_content_plus).getVisibility());

        // Scrolling down asks for the next page: a3, then the list's first ad row.
        list.scrollBy(0, 300);
        // The next page arrives asynchronously, so waitFor polls until both the third article and
        // a DfpAdView appear among the attached rows.
        waitFor(() -> texts(list).contains("Rekordowe upały nad morzem") && find(list, DfpAdView.class) != null);
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void magazineTabShowsEveryCategoryUnderItsHeader() throws Exception {
        ViewPager pager = startMain().findViewById(R.id.view_pager);
        // The app's settings turn the magazine on, which gives four tabs with the magazine last,
        // at index 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Magazyn", pager.getAdapter().getPageTitle(3));

        // false switches without the smooth-scroll animation; settle then gives the tab's fragment
        // time to be created and loaded.
        pager.setCurrentItem(3, false);
        settle(1000);
        // FragmentStatePagerAdapter returns the fragment it already holds for a created position,
        // so this inspects the real tab and does not build a new one.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        assertTrue(tab instanceof MagazineFragment);
        RecyclerView rows = list(pager, 3);
        // Both an article title and the category header "Sport" must show, proving items are
        // listed under their headers.
        waitFor(() -> texts(rows).containsAll(List.of("Sejm przyjął budżet na przyszły rok", "Sport")));
    }

    @Test
    public void aRecycledRowShowsTheDateAndAuthorsOfItsNextItem() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_news, null);
        // The date lambda returns created as it is, or "" for null. The rendered date therefore
        // equals exactly what setDateCreated received.
        CustomDataRenderer renderer = new CustomDataRenderer((created, modified) -> created == null ? "" : created,
                DataRendererFactory.EMPTY, AppTemplateApplicationConfiguration.AppConfiguration.builder().build(), null);
        renderer.inflate(row);
        // Rendering an empty model first and then next into the same inflated row imitates a
        // RecyclerView reusing a row for another item.
        renderer.render(new SneakPeekHorizontalModel());
        SneakPeekHorizontalModel next = new SneakPeekHorizontalModel();
        next.setDateCreated("17.12.2026");
        next.setAuthors(List.of("Anna Nowak"));
        renderer.render(next);

        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("17.12.2026", "Anna Nowak")));
    }

    @Test
    public void aReboundAdRowFollowsItsNewModel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DfpAdView view = new DfpAdView(activity);
        activity.setContentView(view);
        // The provider uses a default advertisement configuration built from the bare builder.
        DfpAdProvider provider = new DfpAdProvider(activity, AppTemplateAdvertisementConfiguration.Advertisement.builder().build(), null);
        DfpAdModel first = new DfpAdModel("top", AdSize.BANNER);
        DfpAdModel next = new DfpAdModel("top", AdSize.BANNER, AdSize.MEDIUM_RECTANGLE);
        view.render(first, provider);
        view.render(next, provider);
        // Both flags change after both renders, with the second model's flag set opposite to the
        // first's. A visible container therefore shows the view follows the model it was last
        // given, not the earlier one.
        next.setAdExists(true);
        first.setAdExists(false);

        // The first child is the ad container.
        assertEquals(View.VISIBLE, view.getChildAt(0).getVisibility());
    }

    /**
     * Every test that uses the real main screen goes through here, so the remote configuration is
     * loaded before MainActivity is created.
     */
    private static MainActivity startMain() throws InterruptedException {
        AppTemplateApplication app = (AppTemplateApplication) RuntimeEnvironment.getApplication();
        // The remote configuration is set up off the main thread in onCreate.
        waitFor(() -> !app.remoteConfig.getParameter("AndroidKillSwitchOn").isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(app)).setup().get();
        settle(3000);
        return main;
    }

    private static RecyclerView list(ViewPager pager, int position) {
        // requireView throws if the tab's view does not exist yet, which is why callers settle
        // before asking.
        Fragment tab = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
        return find(tab.requireView(), RecyclerView.class);
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled off screen is not found. A miss
        // throws AssertionError and fails the test, rather than returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
