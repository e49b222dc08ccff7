/*
 * Assembles the data layer for tests in one constructor. It opens a separately named Realm as the
 * default, builds the API client from OnetApiModule against the given base URL, and wires the
 * domain and entity mappers into a disk store, a cloud store and OnetDataStoreFactory. The
 * use-case methods each return a new use case over a new repository, but every one of them shares
 * that factory, the single Realm and the server behind the URL. All use cases share one executor
 * that runs jobs on the calling thread and a post-execution scheduler that delivers immediately.
 * As a result a use case's result is already delivered when execute returns. Tests also reach
 * factory and remover directly for lower-level checks.
 */
package pl.lordator.android.lib.data.onet;

import com.squareup.moshi.Moshi;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.UUID;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.*;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.*;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.*;
import pl.lordator.android.lib.data.onet.datasource.store.*;
import pl.lordator.android.lib.data.onet.repository.*;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.interactor.*;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;

import retrofit2.Retrofit;

import rx.schedulers.Schedulers;

/**
 * The data layer of the template app wired as its Dagger component wires it, against the Onet API
 * at the given base URL and a fresh in-memory Realm.
 */
public final class OnetGraph {

    /**
     * Runs each job on the caller's thread. Together with the immediate scheduler below, this
     * makes use-case execution synchronous, so a TestSubscriber can be checked right after
     * execute.
     */
    final ThreadExecutor executor = Runnable::run;
    final PostExecutionThread postThread = Schedulers::immediate;
    final OnetApi api;
    final OnetDataStoreFactory factory;
    final OldEntitiesRemover remover;

    public OnetGraph(String baseUrl) {
        // Realm.init is called again for every graph; the random name gives each graph its own
        // database, so entities cached by one test never show up in another.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

        OnetApiModule module = new OnetApiModule();
        Moshi moshi = module.providesMoshi();
        // This one config object is shared by the Retrofit setup, the cloud store and the factory,
        // so all three agree on the base URL.
        OnetApiConfig config = new OnetApiConfig(baseUrl, "android", "test-app", "1.0");
        // A single Moshi instance serves both the JSON-RPC converter factory and its query mapper,
        // and is reused by every mapper below that takes Moshi.
        api = module.providesOnetApi(module.providesOnetRetrofit(new Retrofit.Builder(), new OkHttpClient(), config,
                module.providesJsonRpcFactory(moshi, module.providesJsonRpcQueryMapper(moshi))));

        // Mappers needed by more than one consumer are built once and shared. For example,
        // categoryDomainMapper feeds both the config and magazine mappers, and
        // sneakPeekDomainMapper feeds both the category and sneak-peek list mappers.
        ListDomainMapper listDomainMapper = new ListDomainMapper();
        ImageDomainMapper imageDomainMapper = new ImageDomainMapper(new PublicationIdDomainMapper());
        SneakPeekDomainMapper sneakPeekDomainMapper = new SneakPeekDomainMapper(imageDomainMapper, listDomainMapper);
        NextQueryDomainMapper nextQueryDomainMapper = new NextQueryDomainMapper();
        CategoryDomainMapper categoryDomainMapper = new CategoryDomainMapper(nextQueryDomainMapper, sneakPeekDomainMapper);
        ConfigDomainMapper configDomainMapper = new ConfigDomainMapper(categoryDomainMapper, new LinksDomainMapper());
        MagazineDomainMapper magazineDomainMapper = new MagazineDomainMapper(categoryDomainMapper);
        SneakPeekListDomainMapper sneakPeekListDomainMapper = new SneakPeekListDomainMapper(sneakPeekDomainMapper, nextQueryDomainMapper);
        NewsOfTheDayDomainMapper newsOfTheDayDomainMapper = new NewsOfTheDayDomainMapper();
        RegionDomainMapper regionDomainMapper = new RegionDomainMapper();
        // The remover is kept in a field and also given to the disk store, so a test that calls
        // tryRemoveOnStart works on the same remover the store uses.
        remover = new OldEntitiesRemover(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(),
                new OldSneakPeekEntitiesRemover(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
        DiskOnetDataStore disk = new DiskOnetDataStore(configDomainMapper, magazineDomainMapper, sneakPeekListDomainMapper,
                newsOfTheDayDomainMapper, regionDomainMapper, remover, new ArticleIdDomainMapper());
        // The cloud store pairs the API with the same config and uses its own entity-to-domain
        // mappers for news of the day and regions, reusing the domain mappers created above.
        CloudOnetDataStore cloud = new CloudOnetDataStore(api, config, new PermanentStore(),
                new NewsOfTheDayMapper(new NewsOfTheDayEntityMapper(), newsOfTheDayDomainMapper),
                new RegionMapper(new RegionEntityMapper(), regionDomainMapper));
        // The cloud store gets Moshi through a field rather than its constructor, so it is set
        // here before the store is passed to the factory.
        cloud.moshi = moshi;

        ListEntityMapper listEntityMapper = new ListEntityMapper();
        PublicationIdEntityMapper publicationIdEntityMapper = new PublicationIdEntityMapper();
        ImageEntityMapper imageEntityMapper = new ImageEntityMapper(publicationIdEntityMapper);
        CopyrightEntityMapper copyrightEntityMapper = new CopyrightEntityMapper(imageEntityMapper);
        TagsEntityMapper tagsEntityMapper = new TagsEntityMapper();
        // Two classes named ContentSourcesEntityMapper exist. The fully qualified name picks the
        // one from the entity package here, while the details mapper below uses the one from the
        // article package.
        SneakPeekEntityMapper sneakPeekEntityMapper = new SneakPeekEntityMapper(new ContentImageEntityMapper(), listEntityMapper,
                new AuthorsDetailsEntityMapper(), new pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper(), tagsEntityMapper);
        // blockEntityMapper is shared by the content, quiz question, explanation, choice and
        // answer mappers, so blocks inside quizzes are mapped the same way as blocks in the
        // article body.
        BlockEntityMapper blockEntityMapper = new BlockEntityMapper(publicationIdEntityMapper, imageEntityMapper,
                new StyleEntityMapper(), listEntityMapper, new UuidEntityMapper(), new RowsEntityMapper(new CellsEntityMapper()));
        DetailsEntityMapper detailsEntityMapper = new DetailsEntityMapper(new ContentEntityMapper(blockEntityMapper),
                new AuthorEntityMapper(), imageEntityMapper, copyrightEntityMapper, new FlagsEntityMapper(moshi),
                new TopicEntityMapper(), tagsEntityMapper, new AuthorsEntityMapper(),
                new pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper(),
                new ArticleTypeMapper(), new StatsEntityMapper(), listEntityMapper,
                new QuizEntityMapper(new QuestionEntityMapper(new ExplanationEntityMapper(blockEntityMapper),
                        new ChoiceEntityMapper(blockEntityMapper), blockEntityMapper),
                        new AnswerEntityMapper(blockEntityMapper, new RangeEntityMapper())),
                new AudioEntityMapper());

        BlockTypeDomainMapper blockTypeDomainMapper = new BlockTypeDomainMapper();
        BlockDomainMapper blockDomainMapper = new BlockDomainMapper(blockTypeDomainMapper, new LinesDomainMapper(),
                new RowsDomainMapper(new CellsDomainMapper()));
        BlockGalleryDomainMapper blockGalleryDomainMapper = new BlockGalleryDomainMapper(blockTypeDomainMapper, blockDomainMapper);
        // kindMapper is shared by the video header mapper, the header mapper and the article
        // mapper itself.
        ArticleKindDomainMapper kindMapper = new ArticleKindDomainMapper(blockGalleryDomainMapper);
        VideoHeaderDomainMapper videoHeaderDomainMapper = new VideoHeaderDomainMapper(kindMapper);
        // The article domain mapper combines header, meta, blocks, keywords, quiz and audio
        // mapping. blockDomainMapper and blockGalleryDomainMapper are reused inside it, so body
        // blocks, quiz blocks and gallery blocks all map the same way.
        ArticleDomainMapper articleDomainMapper = new ArticleDomainMapper(kindMapper,
                new HeaderDomainMapper(kindMapper, videoHeaderDomainMapper,
                        new GalleryHeaderDomainMapper(blockGalleryDomainMapper, copyrightEntityMapper), new ImageHeaderDomainMapper()),
                new MetaDomainMapper(new FlagsDomainMapper(moshi), listDomainMapper, new StatsDomainMapper(), new TagsDomainMapper()),
                new BlocksDomainMapper(blockDomainMapper, blockGalleryDomainMapper, videoHeaderDomainMapper),
                new KeywordsDomainMapper(),
                new QuizDomainMapper(new QuestionDomainMapper(new ChoiceDomainMapper(blockDomainMapper),
                        new ExplanationDomainMapper(blockDomainMapper), blockDomainMapper), new AnswerDomainMapper(blockDomainMapper)),
                new AudioDomainMapper());

        NextQueryToSearchQueryMapper searchMapper = new NextQueryToSearchQueryMapper();
        // Like the cloud store, both query mappers get Moshi through a field, which has to be set
        // before they go into the factory.
        searchMapper.moshi = moshi;
        TagToNextQueryMapper tagMapper = new TagToNextQueryMapper();
        tagMapper.moshi = moshi;
        // The config mapper uses the config-package CategoryEntityMapper, while the magazine
        // mapper uses the magazine-package one built over the sneak-peek and liveblog mappers.
        // Each paired mapper turns API entities into stored entities and then into domain models.
        factory = new OnetDataStoreFactory(config, disk, cloud,
                new ConfigMapper(new ConfigEntityMapper(new pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper(),
                        new pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper()), configDomainMapper),
                new DetailsMapper(detailsEntityMapper, articleDomainMapper),
                new MagazineMapper(new MagazineEntityMapper(new pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper(
                        sneakPeekEntityMapper, new LiveblogEntityMapper())), magazineDomainMapper),
                new SneakPeekListMapper(new SneakPeekListEntityMapper(sneakPeekEntityMapper, new NextQueryEntityMapper()), sneakPeekListDomainMapper),
                new ArticleIdMapper(new ArticleIdEntityMapper(), new ArticleIdDomainMapper()),
                new RelatedMapper(new RelatedListEntityMapper(new RelatedEntityMapper()), new RelatedListDomainMapper(new RelatedDomainMapper())),
                new ListQueryMapper(), searchMapper, tagMapper);
    }

    /**
     * Each call builds a fresh use case, repository and settings repository, all over the shared
     * factory. Calling this twice therefore reaches the same cache and server.
     */
    public GetConfig getConfig() {
        return new GetConfig(new ConfigDataRepository(factory), categoriesSettings(), new CategoriesMerger(), executor, postThread);
    }

    /**
     * The categories saved here are read back by getConfig through a separate
     * CategoriesDataSettingsRepository built on the same application.
     */
    SaveCategoriesSettings saveCategoriesSettings() {
        return new SaveCategoriesSettings(categoriesSettings(), executor, postThread);
    }

    public GetSneakPeekList getSneakPeekList() {
        return new GetSneakPeekList(new SneakPeekListDataRepository(factory), executor, postThread);
    }

    GetArticle getArticle() {
        return new GetArticle(new ArticleDataRepository(factory), executor, postThread);
    }

    GetArticleId getArticleId() {
        return new GetArticleId(new ArticleIdDataRepository(factory), executor, postThread);
    }

    GetRelated getRelated() {
        return new GetRelated(new RelatedDataRepository(factory), executor, postThread);
    }

    public GetMagazine getMagazine() {
        return new GetMagazine(new MagazineDataRepository(factory), executor, postThread);
    }

    GetNewsOfTheDay getNewsOfTheDay() {
        return new GetNewsOfTheDay(new NewsOfTheDayDataRepository(factory), executor, postThread);
    }

    /**
     * Uses the same repository type over the same factory as getNewsOfTheDay, which is how a later
     * fetch sees the listened mark.
     */
    MarkNewsOfTheDayListened markNewsOfTheDayListened() {
        return new MarkNewsOfTheDayListened(new NewsOfTheDayDataRepository(factory), executor, postThread);
    }

    GetRegionForLocation getRegionForLocation() {
        // Unlike the other use cases, GetRegionForLocation takes the executor and post thread
        // before its repository.
        return new GetRegionForLocation(executor, postThread, new RegionDataRepository(factory));
    }

    GetShouldSync getShouldSync() {
        // Reads through ConfigDataRepository, the same repository type getConfig stores through,
        // which ties the sync answer to whether a config has been fetched.
        return new GetShouldSync(new ConfigDataRepository(factory), executor, postThread);
    }

    private CategoriesDataSettingsRepository categoriesSettings() {
        return new CategoriesDataSettingsRepository(RuntimeEnvironment.getApplication());
    }
}
