/*
 * Runs each OnetGraph use case against a local OnetApiServer, with a new server and graph (and so
 * a fresh Realm) for every test. The run helper executes a use case, fails on any error and
 * returns its single value. Tests check article mapping cases chosen by id, cache reads after the
 * server is closed, JSON-RPC errors, category ordering, and Realm cleanup and migration. A few
 * tests call the factory or Moshi adapters directly to check list caching, back-to-back region
 * requests and JSON round trips.
 */
package pl.lordator.android.lib.data.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Explanation;

import rx.observers.TestSubscriber;

import stubs.onet.OnetApiServer;

/**
 * The jobs of the template app's data layer against the Onet API stand-in server, and the rules
 * they rest on: Realm cache upkeep and region look-ups.
 */
@RunWith(RobolectricTestRunner.class)
public class OnetJobsTest {

    private OnetApiServer server;
    private OnetGraph graph;

    @Before
    public void setUp() throws Exception {
        server = OnetApiServer.start(0);
        // The graph is pointed at whatever URL the started server reports.
        graph = new OnetGraph(server.url());
    }

    @After
    public void tearDown() {
        // Some tests already close the server mid-test to force cache reads; teardown closes it
        // again afterwards.
        server.close();
    }

    @Test
    public void getConfigGivesCategoriesInUserOrderWithoutHidden() {
        // The first list is the user's ordered categories and the second the hidden ones. sport
        // and kraj are ordered, gone is unknown to the config, and swiat is hidden, so it is
        // missing from the result.
        run(graph.saveCategoriesSettings(), Arrays.asList(category("sport"), category("gone"), category("kraj")),
                Arrays.asList(category("swiat")));

        Config config = (Config) run(graph.getConfig(),
                new GetConfig.Request(GetConfig.Request.ConfigType.USER_SELECTED_CATEGORIES));

        // A category the user has not placed yet (the magazine) follows the ordered ones; one the
        // app no longer has ("gone") is dropped.
        assertEquals(Arrays.asList("sport", "kraj", "magazyn"), codenames(config.getCategories()));
    }

    @Test
    public void getArticleComesFromServerThenFromCache() {
        Article fromServer = (Article) run(graph.getArticle(), "a1:s1");
        // With the server closed, the second call can only succeed from the Realm copy the first
        // call wrote.
        server.close();
        Article fromCache = (Article) run(graph.getArticle(), "a1:s1");

        assertEquals("Sejm przyjął budżet na przyszły rok", fromServer.getTitle());
        assertEquals(3, fromServer.getBlocks().size());
        assertEquals(fromServer.getTitle(), fromCache.getTitle());
        assertEquals(3, fromCache.getBlocks().size());
    }

    @Test
    public void articleWithoutFirstManifestIsMapped() {
        // Each article id selects a server response shaped for one mapping case; a6 is the one
        // without a first manifest.
        Article article = (Article) run(graph.getArticle(), "a6:s1");

        assertEquals("Nadzwyczajna sesja rady miasta", article.getTitle());
        assertEquals(2, article.getBlocks().size());
    }

    @Test
    public void headingWithEmptyLevelIsMapped() {
        Article article = (Article) run(graph.getArticle(), "a7:s1");

        assertEquals(3, article.getBlocks().size());
    }

    @Test
    public void embeddedGalleryRightAfterAnEmptyOneIsExpanded() {
        Article article = (Article) run(graph.getArticle(), "a8:s1");

        // Only ImageBlock instances are counted; other block kinds in the article do not affect
        // the total of 2.
        int images = 0;
        for (Block block : article.getBlocks()) {
            images += block instanceof ImageBlock ? 1 : 0;
        }
        assertEquals(2, images);
    }

    @Test
    public void galleryHeadersAreNumberedWithinTheTotal() {
        Article article = (Article) run(graph.getArticle(), "a9:s1");

        List<String> headers = new ArrayList<>();
        for (Block block : article.getBlocks()) {
            if (block instanceof GalleryHeaderBlock) {
                // Each gallery header becomes position/total, so a gallery of two gives 1/2 then
                // 2/2 in block order.
                headers.add(((GalleryHeaderBlock) block).getPosition() + "/" + ((GalleryHeaderBlock) block).getTotalNumber());
            }
        }
        assertEquals(Arrays.asList("1/2", "2/2"), headers);
    }

    @Test
    public void quizArticleWhoseQuizIsMissingIsMappedWithoutQuiz() {
        Article article = (Article) run(graph.getArticle(), "a10:s1");

        assertEquals("Quiz o polskich rzekach", article.getTitle());
        assertNull(article.getQuiz());
    }

    @Test
    public void jsonRpcErrorReachesCallerAsException() {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        // The subscriber is used directly instead of run, because run fails on any error.
        graph.getSneakPeekList().execute(subscriber, new NextQuery("getNoSuchList", "{\"listId\":\"kraj\"}"));

        subscriber.assertError(JsonRpcResponseException.class);
        JsonRpcResponseException error = (JsonRpcResponseException) subscriber.getOnErrorEvents().get(0);
        // -32601 is the JSON-RPC 2.0 method-not-found code, which matches the unknown
        // getNoSuchList method.
        assertEquals(-32601, error.getResponseBodyError().getCode());
    }

    @Test
    public void getArticleIdGivesIdOfArticleAtUrlThenFromCache() {
        // Maps an article URL to its id. After the server is closed, the same URL must still
        // resolve from the cache.
        assertEquals("a2:s1", run(graph.getArticleId(), "http://127.0.0.1/kraj/a2"));
        server.close();
        assertEquals("a2:s1", run(graph.getArticleId(), "http://127.0.0.1/kraj/a2"));
    }

    @Test
    public void getRelatedGivesOtherArticlesOfTheList() {
        RelatedList related = (RelatedList) run(graph.getRelated(), "a1:s1");

        List<String> ids = new ArrayList<>();
        for (Related item : related.getRelatedList()) {
            ids.add(item.getId());
        }
        // The requested article a1 is not among its own related items, and the rest keep the
        // server's order.
        assertEquals(Arrays.asList("a2:s1", "a3:s1", "a5:s1"), ids);
    }

    @Test
    public void getMagazineGivesCategoriesWithTheirFirstPage() {
        Magazine magazine = (Magazine) run(graph.getMagazine(), new NextQuery("getMagazine", "{\"magazineId\":\"main\"}"));

        // The magazine has four categories; the first is kraj, and it carries only its first page
        // of entries.
        assertEquals(4, magazine.getSneakPeek().size());
        Category kraj = magazine.getSneakPeek().get(0);
        assertEquals("kraj", kraj.getCodename());
        assertEquals(Arrays.asList("a1", "a2"), uuids(kraj.getEntries()));
    }

    @Test
    public void newsOfTheDayIsListenedOnceMarked() {
        // Two separate fetches bracket the mark, so the listened flag must be stored where the
        // next fetch reads it.
        NewsOfTheDay before = (NewsOfTheDay) run(graph.getNewsOfTheDay());
        run(graph.markNewsOfTheDayListened());
        NewsOfTheDay after = (NewsOfTheDay) run(graph.getNewsOfTheDay());

        assertEquals("Wiadomości dnia", before.getTitle());
        assertFalse(before.getUserHasListened());
        assertTrue(after.getUserHasListened());
    }

    @Test
    public void getRegionForLocationGivesNearestRegion() {
        // Arguments are latitude then longitude, and the server's nearest region to this point is
        // expected to be małopolskie.
        Region region = (Region) run(graph.getRegionForLocation(), 50.06f, 19.94f);

        assertEquals("małopolskie", region.getRegionName());
    }

    @Test
    public void shouldSyncUntilConfigIsFetched() {
        // While no config is stored, sync is due; a single default-categories fetch turns it off.
        assertEquals(Boolean.TRUE, run(graph.getShouldSync()));
        run(graph.getConfig(), new GetConfig.Request(GetConfig.Request.ConfigType.DEFAULT_CATEGORIES));
        assertEquals(Boolean.FALSE, run(graph.getShouldSync()));
    }

    @Test
    public void refetchedConfigReplacesTheStoredOne() {
        run(graph.getConfig(), new GetConfig.Request(GetConfig.Request.ConfigType.DEFAULT_CATEGORIES));
        // The extra true argument forces a fresh fetch. The stored config must be replaced,
        // leaving one ConfigEntity rather than two.
        run(graph.getConfig(), new GetConfig.Request(GetConfig.Request.ConfigType.DEFAULT_CATEGORIES, true));

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(ConfigEntity.class).count());
        }
    }

    @Test
    public void startCleanupDropsRelatedListsAndTheirItemsWhenOverFifteen() {
        // One related list with its RelatedEntity items comes from the use case, then fifteen
        // empty lists are added. The start-up cleanup must then drop every list and every item,
        // not just the surplus.
        run(graph.getRelated(), "a1:s1");
        RealmExecution.doExecute(realm -> {
            for (int i = 0; i < 15; i++) {
                RelatedListEntity list = new RelatedListEntity();
                list.setId("x" + i);
                realm.copyToRealmOrUpdate(list);
            }
        });

        // The remover runs inside RealmExecution, which supplies the Realm it works on.
        RealmExecution.doExecute(graph.remover::tryRemoveOnStart);

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(RelatedListEntity.class).count());
            assertEquals(0, realm.where(RelatedEntity.class).count());
        }
    }

    @Test
    public void migrationFromVersionOneAddsTheLaterFields() {
        // A separately named DynamicRealm gets four bare classes keyed by id, giving the shape the
        // migration treats as version one.
        DynamicRealm dynamicRealm = DynamicRealm.getInstance(new RealmConfiguration.Builder().name("v1").build());
        RealmSchema schema = dynamicRealm.getSchema();
        for (String entity : Arrays.asList("ArticleDetailEntity", "CategoryEntity", "FlagsEntity", "SneakPeekEntity")) {
            schema.createWithPrimaryKeyField(entity, "id", String.class);
        }

        // Migrating from 1 to the current SCHEMA_VERSION must add the later fields and the whole
        // AudioFileEntity class that the next lines check.
        new RealmMigration().migrate(dynamicRealm, 1, RealmMigration.SCHEMA_VERSION);

        assertTrue(schema.get("ArticleDetailEntity").hasField("audio"));
        assertTrue(schema.get("AudioFileEntity").hasField("url"));
        assertTrue(schema.get("CategoryEntity").hasField("categoryLogoRatio"));
        assertTrue(schema.get("FlagsEntity").hasField("premium"));
        assertTrue(schema.get("SneakPeekEntity").hasField("flags"));
    }

    @Test
    public void firstPageOfListWithoutListIdKeepsOtherCachedLists() {
        // kraj is cached through getList, then two forced first pages of predefined lists are
        // fetched, one keyed by listId and one by schemaId. Each must add its own entry, giving
        // three.
        graph.factory.list(new NextQuery("getList", "{\"listId\":\"kraj\"}")).toBlocking().single();
        graph.factory.list(new NextQuery("getPredefinedList", "{\"listId\":\"swiat\"}"), true).toBlocking().single();
        graph.factory.list(new NextQuery("getPredefinedList", "{\"schemaId\":\"sport\"}"), true).toBlocking().single();

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(3, realm.where(SneakPeekListEntity.class).count());
        }
    }

    @Test
    public void refreshedListKeepsCachedListsWhoseIdsMerelyHoldItsListId() {
        // After caching a sport getList and a predefined list keyed by schemaId sport, refreshing
        // the getList must replace only its own entry, so two remain.
        graph.factory.list(new NextQuery("getList", "{\"listId\":\"sport\"}")).toBlocking().single();
        graph.factory.list(new NextQuery("getPredefinedList", "{\"schemaId\":\"sport\"}"), true).toBlocking().single();
        graph.factory.list(new NextQuery("getList", "{\"listId\":\"sport\"}"), true).toBlocking().single();

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(2, realm.where(SneakPeekListEntity.class).count());
        }
    }

    @Test
    public void secondLocationRightAfterFirstIsAnswered() {
        // The second location is requested straight after the first, and each request has three
        // seconds to emit a region before the timeout fails the test.
        assertNotNull(graph.factory.regionBasedOnLocation(52.2f, 21.0f).timeout(3, TimeUnit.SECONDS).toBlocking().first());
        assertNotNull(graph.factory.regionBasedOnLocation(50.1f, 19.9f).timeout(3, TimeUnit.SECONDS).toBlocking().first());
    }

    @Test
    public void quizExplanationKeepsItsMediaBlock() throws Exception {
        // Parses an explanation whose media is an image block and checks that the block's uuid
        // survives parsing.
        Explanation explanation = new OnetApiModule().providesMoshi().adapter(Explanation.class)
                .fromJson("{\"text\": \"Dwa plus dwa to cztery.\", \"media\": {\"type\": \"image\", \"uuid\": \"m1\"}}");

        assertEquals("m1", explanation.getMedia().getUuid());
    }

    @Test
    public void queryWithAQuotedPhraseIsSentBackUnchanged() throws Exception {
        JsonAdapter<Query> adapter = new OnetApiModule().providesMoshi().adapter(Query.class);
        // The query text holds escaped quotes, and writing the parsed Query must give back exactly
        // the same JSON string.
        String json = "{\"q\":\"\\\"Nowa linia\\\" Kraków\"}";

        assertEquals(json, adapter.toJson(adapter.fromJson(json)));
    }

    /**
     * Because OnetGraph runs jobs on the calling thread and delivers immediately, the subscriber
     * is complete when execute returns. The helper requires exactly one emitted value and no
     * error.
     */
    private static Object run(UseCase useCase, Object... params) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber, params);
        subscriber.assertNoErrors();
        assertEquals(1, subscriber.getOnNextEvents().size());
        return subscriber.getOnNextEvents().get(0);
    }

    private static Category category(String codename) {
        // Only the codename is set, which is what the ordering and hiding rules are checked
        // against.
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
