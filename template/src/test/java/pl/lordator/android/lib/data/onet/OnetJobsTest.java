package pl.lordator.android.lib.data.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.observers.TestSubscriber;

import stubs.onet.OnetApiServer;

/**
 * The jobs of the template app's data layer against the Onet API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OnetJobsTest {

    private OnetApiServer server;
    private OnetGraph graph;

    @Before
    public void setUp() throws Exception {
        server = OnetApiServer.start(0);
        graph = new OnetGraph(server.url());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void getConfigGivesCategoriesInUserOrderWithoutHidden() {
        run(graph.saveCategoriesSettings(), Arrays.asList(category("sport"), category("kraj")),
                Arrays.asList(category("swiat")));

        Config config = (Config) run(graph.getConfig(),
                new GetConfig.Request(GetConfig.Request.ConfigType.USER_SELECTED_CATEGORIES));

        // A category the user has not placed yet (the magazine) follows the ordered ones.
        assertEquals(Arrays.asList("sport", "kraj", "magazyn"), codenames(config.getCategories()));
    }

    @Test
    public void getSneakPeekListGivesPageOneThenPageTwo() {
        SneakPeekList first = (SneakPeekList) run(graph.getSneakPeekList(), new NextQuery("getList", "{\"listId\":\"kraj\"}"));
        SneakPeekList second = (SneakPeekList) run(graph.getSneakPeekList(), first.getNextQuery());

        assertEquals(Arrays.asList("a1", "a2"), uuids(first.getSneakPeek()));
        assertEquals(Arrays.asList("a3"), uuids(second.getSneakPeek()));
        assertNull(second.getNextQuery());
        assertEquals(first.getCurrentQuery().getQuery(), second.getPrevQuery().getQuery());
    }

    @Test
    public void getArticleComesFromServerThenFromCache() {
        Article fromServer = (Article) run(graph.getArticle(), "a1:s1");
        server.close();
        Article fromCache = (Article) run(graph.getArticle(), "a1:s1");

        assertEquals("Sejm przyjął budżet na przyszły rok", fromServer.getTitle());
        assertEquals(3, fromServer.getBlocks().size());
        assertEquals(fromServer.getTitle(), fromCache.getTitle());
        assertEquals(3, fromCache.getBlocks().size());
    }

    @Test
    public void getSearchListFindsArticleByWordOfTitle() {
        SneakPeekList found = (SneakPeekList) run(graph.getSearchList(), new NextQuery("search", "{\"phrase\":\"tramwajowa\"}"));

        assertEquals(Arrays.asList("a2"), uuids(found.getSneakPeek()));
    }

    @Test
    public void jsonRpcErrorReachesCallerAsException() {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        graph.getSneakPeekList().execute(subscriber, new NextQuery("getNoSuchList", "{\"listId\":\"kraj\"}"));

        subscriber.assertError(JsonRpcResponseException.class);
        JsonRpcResponseException error = (JsonRpcResponseException) subscriber.getOnErrorEvents().get(0);
        assertEquals(-32601, error.getResponseBodyError().getCode());
    }

    private static Object run(UseCase useCase, Object... params) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber, params);
        subscriber.assertNoErrors();
        assertTrue(subscriber.getOnNextEvents().size() >= 1);
        assertNotNull(subscriber.getOnNextEvents().get(0));
        return subscriber.getOnNextEvents().get(0);
    }

    private static Category category(String codename) {
        return Category.builder().codename(codename).build();
    }

    private static List<String> codenames(List<Category> categories) {
        List<String> codenames = new ArrayList<>();
        for (Category category : categories) {
            codenames.add(category.getCodename());
        }
        return codenames;
    }

    private static List<String> uuids(List<SneakPeek> sneakPeeks) {
        List<String> uuids = new ArrayList<>();
        for (SneakPeek sneakPeek : sneakPeeks) {
            uuids.add(sneakPeek.getUuid());
        }
        return uuids;
    }
}
