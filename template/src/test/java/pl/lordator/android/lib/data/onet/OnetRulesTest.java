package pl.lordator.android.lib.data.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import io.realm.Realm;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

import stubs.onet.OnetApiServer;

/**
 * Rules the data-layer jobs rest on: category order, cache upkeep of lists, region look-ups.
 */
@RunWith(RobolectricTestRunner.class)
public class OnetRulesTest {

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
    public void mergerKeepsUserOrderAppendsNewCategoriesAndDropsVanishedOnes() {
        Category kraj = category("kraj"), swiat = category("swiat"), sport = category("sport");

        assertEquals(Arrays.asList(sport, kraj, swiat),
                new CategoriesMerger().merge(Arrays.asList(kraj, swiat, sport), Arrays.asList(sport, category("gone"), kraj)));
    }

    @Test
    public void firstPageOfListWithoutListIdKeepsOtherCachedLists() {
        graph.factory.list(new NextQuery("getList", "{\"listId\":\"kraj\"}")).toBlocking().single();
        graph.factory.list(new NextQuery("getPredefinedList", "{\"listId\":\"swiat\"}"), true).toBlocking().single();
        graph.factory.list(new NextQuery("getPredefinedList", "{\"schemaId\":\"sport\"}"), true).toBlocking().single();

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(3, realm.where(SneakPeekListEntity.class).count());
        }
    }

    @Test
    public void secondLocationRightAfterFirstIsAnswered() {
        assertNotNull(graph.factory.regionBasedOnLocation(52.2f, 21.0f).timeout(3, TimeUnit.SECONDS).toBlocking().first());
        assertNotNull(graph.factory.regionBasedOnLocation(50.1f, 19.9f).timeout(3, TimeUnit.SECONDS).toBlocking().first());
    }

    private static Category category(String codename) {
        return Category.builder().codename(codename).build();
    }
}
