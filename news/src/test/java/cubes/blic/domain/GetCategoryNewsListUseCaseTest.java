package cubes.blic.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cubes.blic.NewsApiStandIn;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.CategoryNewsListData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.newsapi.NewsApiServer;

/** A category's news in pages of 20 (offset from the page), with its list ads and sticky ad. */
@RunWith(RobolectricTestRunner.class)
public class GetCategoryNewsListUseCaseTest {

    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsApiStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static CategoryNewsListData page(GetCategoryNewsListUseCase useCase, int page) {
        CategoryNewsListData[] result = new CategoryNewsListData[1];
        GetNewsListUseCase.Listener listener = new GetNewsListUseCase.Listener() {
            @Override
            public void onGetNewsListSuccess(CategoryNewsListData data) {
                result[0] = data;
            }

            @Override
            public void onGetNewsFailed(int page) {
                throw new AssertionError("page " + page + " failed");
            }
        };
        useCase.registerListener(listener);
        useCase.getNewsAndNotify(page);
        NewsApiStandIn.waitFor(() -> result[0] != null);
        useCase.unregisterListener(listener);
        return result[0];
    }

    @Test
    public void secondPageContinuesWhereTheFirstEnded() {
        Context context = RuntimeEnvironment.getApplication();
        LocalDataSource local = new LocalDataSource(new SharedPrefs(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)));
        GetCategoryNewsListUseCase useCase = new GetCategoryNewsListUseCase(
                NewsApiStandIn.remoteDataSource(), "c-vesti", "bfCXI1579533162146", local);

        CategoryNewsListData first = page(useCase, 1);
        assertEquals(20, first.news.size());
        assertEquals(1, first.pagination.page);
        assertFalse(first.pagination.lastPage);
        assertEquals(List.of(4, 12), first.ads.stream().map(Ad::positionAfterNewsId).collect(Collectors.toList()));
        assertTrue(first.stickyAd.sticky());

        CategoryNewsListData second = page(useCase, 2);
        assertEquals(5, second.news.size());
        assertTrue(second.pagination.lastPage);
        Set<String> ids = new HashSet<>();
        first.news.forEach(item -> ids.add(item.id));
        second.news.forEach(item -> assertTrue(ids.add(item.id)));
    }
}
