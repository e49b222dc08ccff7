/*
 * Robolectric tests of the article details screen, plus the helpers the other details tests share.
 * open turns id and type pairs into API URLs and builds NewsDetailsActivity with them. page polls
 * until a pager page's fragment shows its list with all three related boxes. rows and texts create
 * and bind every adapter item so their views and strings can be checked without layout. A
 * class-wide news API server runs for all tests, which cover the shown blocks, paging, font size,
 * tag clicks, the sport colour and ad units.
 */
package cubes.blic.screens.news_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cubes.blic.screens.AppScreens.collect;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.BaseAdView;

import cubes.blic.NewsApiStandIn;
import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.data.source.remote.networking.NewsApiConfig;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.font_size.FontSizeManager;
import cubes.blic.screens.tag.TagActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.newsapi.NewsApiServer;

/** Article details from the stand-in news API: the pager, the blocks, related boxes, tags, font size. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    /**
     * The namespace appended to every single-article URL built here and to the read-more path.
     */
    static final String NS = "bfCXI1579533162146";

    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsApiStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    static String apiUrl(String id, String type) {
        // For example, id a001 and type article give the base URL followed by single/a001/article/
        // and NS.
        return NewsApiConfig.getBaseUrl() + "single/" + id + "/" + type + "/" + NS;
    }

    public static NewsDetailsActivity open(String... idsAndTypes) {
        // Picasso gets its context from its content provider, which Robolectric does not start.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        ArrayList<DetailsParams> params = new ArrayList<>();
        // Arguments are read in pairs, id then type; an odd count throws at idsAndTypes[i + 1].
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            params.add(new DetailsParams(apiUrl(idsAndTypes[i], idsAndTypes[i + 1])));
        }
        // The first pair's URL is the selected article; every pair becomes a page in the order
        // given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("selectedApiUrl", params.get(0).apiUrl())
                .putExtra("params", params);
        return Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
    }

    /** The article list of a page once its details and its three related boxes are in. */
    static RecyclerView page(NewsDetailsActivity activity, int position) {
        // Pages are found by the tag f plus their position; a list counts as loaded only when all
        // three related box headings are among its texts.
        NewsApiStandIn.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (fragment == null || fragment.getView() == null) return false;
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
            return list.getAdapter() != null && texts(list).contains("Pročitajte još")
                    && texts(list).contains("Najčitanije") && texts(list).contains("Izdvajamo za vas");
        });
        // The wait above ensures this fragment and its view exist here.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView().findViewById(R.id.recyclerView);
    }

    /** Every row of the list, created and bound by its adapter, as the texts it shows. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<String> texts(RecyclerView list) {
        // Texts are gathered row by row in adapter order, so a test can use indexOf to relate
        // neighbouring texts.
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            collect(row, texts);
        }
        return texts;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item gets a new holder of its own view type, so nothing is recycled and every
            // item is bound once, including items that would be off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when there is none.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void openingAnArticleShowsItsTitleLeadBlocksTagsAndRelatedBoxes() {
        NewsDetailsActivity activity = open("a001", "article", "a002", "article");
        List<String> texts = texts(page(activity, 0));

        assertTrue(texts.contains("Nivo Dunava raste kod Novog Sada"));
        assertTrue(texts.contains("Kratak uvod: nivo dunava raste kod novog sada."));
        assertTrue(texts.contains("Prvi pasus teksta sa važnim delom."));
        assertTrue(texts.contains("Šta se dogodilo"));
        assertTrue(texts.contains("Prva stavka"));
        assertTrue(texts.contains("Tekst u okviru."));
        assertTrue(texts.contains("Vodostaj je iznad proseka"));
        assertTrue(texts.contains("dunav"));
        // The toolbar shows the article's category name.
        assertEquals("Vesti", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void swipingShowsTheNextArticle() {
        NewsDetailsActivity activity = open("a001", "article", "a002", "article");
        page(activity, 0);

        ((ViewPager2) activity.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        // Idles the main looper so the page change and the new page's fragment creation run.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> texts = texts(page(activity, 1));
        // In the row texts the title follows the category label, so the text after Vesti
        // identifies the second article.
        assertEquals("Nova linija gradskog prevoza", texts.get(texts.indexOf("Vesti") + 1));
    }

    @Test
    public void changingTheFontSizeChangesTheLeadAndIsKept() {
        NewsDetailsActivity activity = open("a001", "article");
        RecyclerView list = page(activity, 0);
        FontSizeManager fontSizeManager = activity.getActivityCompositionRoot().getFontSizeManager();
        FontSize start = fontSizeManager.getFontSize();
        // Steps to the next size and wraps to the first, so it differs from the start whenever
        // there is more than one size.
        FontSize bigger = FontSize.values()[(start.ordinal() + 1) % FontSize.values().length];
        float before = leadSize(list);

        fontSizeManager.setFontSize(bigger);

        // leadSize rebinds the rows, so the changed size has to be picked up at bind time.
        assertNotEquals(before, leadSize(list), 0.01f);
        // A fresh lookup through the composition root must return the chosen size, which is what
        // kept means.
        assertEquals(bigger, activity.getActivityCompositionRoot().getFontSizeManager().getFontSize());
    }

    private static float leadSize(RecyclerView list) {
        for (View row : rows(list)) {
            TextView lead = findText(row, "Kratak uvod: nivo dunava raste kod novog sada.");
            if (lead != null) return lead.getTextSize();
        }
        throw new AssertionError("no lead");
    }

    @Test
    public void aTagOpensItsList() {
        NewsDetailsActivity activity = open("a001", "article");
        RecyclerView list = page(activity, 0);
        for (View row : rows(list)) {
            TextView tag = findText(row, "dunav");
            // The click goes to the tag text's parent view, the clickable tag item.
            if (tag != null) {
                ((View) tag.getParent()).performClick();
            }
        }

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), next.getComponent().getClassName());
        // For this tag the id is the tag text with a t- prefix.
        assertEquals("t-dunav", next.getStringExtra("tagId"));
    }

    @Test
    public void aSportArticleGetsTheSportColour() {
        // Uses another namespace in place of NS for this sport article.
        String url = apiUrl("a036", "article").replace(NS, "yMFgx1579534406866");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("selectedApiUrl", url).putExtra("params", new ArrayList<>(List.of(new DetailsParams(url))));
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        // Waits until the toolbar shows the Fudbal category, which means the article has loaded.
        NewsApiStandIn.waitFor(() -> "Fudbal".equals(((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString()));

        // Both the toolbar background and the status bar take the sport colour.
        assertEquals(0xFF35679B, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(0xFF35679B, activity.getWindow().getStatusBarColor());
    }

    /**
     * Collects ad unit ids depth-first, in view order.
     */
    private static void adUnits(View view, List<String> units) {
        if (view instanceof BaseAdView) {
            units.add(((BaseAdView) view).getAdUnitId());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                adUnits(((ViewGroup) view).getChildAt(i), units);
            }
        }
    }

    @Test
    public void anAdBlockNearTheTopKeepsTheTopAdAndGetsItsOwn() {
        // Turns on a static flag shared by all tests; the finally block turns it off again, so
        // later tests run without ads even if this one throws.
        AdsManager.adsAllowed = true;
        List<String> units = new ArrayList<>();
        try {
            // a002's Ad block is body block 1, where p1's list position is 1 as well.
            for (View row : rows(page(open("a002", "article"), 0))) {
                adUnits(row, units);
            }
        } finally {
            AdsManager.adsAllowed = false;
        }
        // Expected order: the first details ad, the in-article block's own ad, then the second
        // details ad.
        assertEquals(List.of("/1234/news/details_p1", "/1234/news/inarticle", "/1234/news/details_p2"), units);
    }
}
