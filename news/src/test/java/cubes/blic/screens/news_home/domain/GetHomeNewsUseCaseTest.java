/*
 * Robolectric tests of GetHomeNewsUseCase, which loads the homepage through a RemoteDataSource and
 * reports it to a registered listener. load wires the use case to the home namespace, a
 * TvLivestreamManager and a LocalDataSource over the app's shared preferences. It then polls until
 * onHomeNewsLoaded has filled a one-element array, and a failure callback ends the test with an
 * error. One test reads the full homepage from the news API server; the other feeds a remote that
 * answers with nulls.
 */
package cubes.blic.screens.news_home.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cubes.blic.NewsApiStandIn;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.HomeNews.Section.LayoutType;
import cubes.blic.domain.model.NewsListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.newsapi.NewsApiServer;

/** The home feed: homepage sections by layout type and ads. */
@RunWith(RobolectricTestRunner.class)
public class GetHomeNewsUseCaseTest {

    private static final String HOME_NAMESPACE = "bfCXI1579533162146";
    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsApiStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static LocalDataSource local() {
        Context context = RuntimeEnvironment.getApplication();
        return new LocalDataSource(new SharedPrefs(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)));
    }

    private static HomeNews load(RemoteDataSource remote, LocalDataSource local) {
        GetHomeNewsUseCase useCase = new GetHomeNewsUseCase(HOME_NAMESPACE, remote, new TvLivestreamManager(local), local);
        // A one-element array lets the anonymous listener store the result for the caller.
        HomeNews[] result = new HomeNews[1];
        useCase.registerListener(new GetHomeNewsUseCase.Listener() {
            @Override
            public void onHomeNewsLoaded(HomeNews news) {
                result[0] = news;
            }

            @Override
            public void onHomeNewsLoadFailed() {
                // A failed load ends the test with this error from inside the callback.
                throw new AssertionError("homepage failed");
            }
        });
        useCase.getNewsAndNotify();
        NewsApiStandIn.waitFor(() -> result[0] != null);
        return result[0];
    }

    private static List<LayoutType> types(HomeNews news) {
        // Maps each section to its layout type, keeping the homepage's order.
        return news.sections().stream().map(section -> section.layoutType).collect(Collectors.toList());
    }

    @Test
    public void homepageHasEverySectionTypeAndItsAds() {
        HomeNews news = load(NewsApiStandIn.remoteDataSource(), local());

        // The section types are expected in exactly this order, one of each.
        assertEquals(List.of(LayoutType.Pager, LayoutType.List, LayoutType.LatestAndPopular, LayoutType.FormalBox,
                LayoutType.HorizontalDefault, LayoutType.Video, LayoutType.WebView, LayoutType.BlicTVLive), types(news));
        assertEquals("/1234/news/home_sticky", news.stickyAd().adUnitId());
        assertEquals(1, news.ads().size());
        // The in-list ad follows news position 2 (counted from 0 over the news sections).
        List<NewsListItem> items = news.sections().stream()
                .filter(section -> section instanceof HomeNews.HomeNewsSection)
                .flatMap(section -> ((HomeNews.HomeNewsSection) section).data.stream())
                .collect(Collectors.toList());
        assertTrue(items.get(2).isNewsAfterAd);
        assertFalse(items.get(1).isNewsAfterAd);
    }

    @Test
    public void homepageWithoutSectionsOrAdsLoadsEmpty() {
        // The remote is built with null and only getHomePage is overridden, answering at once with
        // null sections and null ads.
        RemoteDataSource remote = new RemoteDataSource(null) {
            @Override
            public void getHomePage(String language, GetHomeNewsListener listener) {
                listener.onSuccess(null, null);
            }
        };
        HomeNews news = load(remote, local());
        // Null data must give an empty section list, no ads and no sticky ad rather than a
        // failure.
        assertEquals(new ArrayList<>(), news.sections());
        assertTrue(news.ads().isEmpty());
        assertNull(news.stickyAd());
        assertNotNull(news);
    }
}
