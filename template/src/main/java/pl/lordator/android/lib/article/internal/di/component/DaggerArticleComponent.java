/*
 * Builds and wires the object graph behind the article screens. The Builder takes a required
 * ArticleModule and an optional ArticleUseCaseModule, and the private constructor hands both to
 * initialize, which creates one Provider per dependency in dependency order. Providers wrapped in
 * Dagger's DoubleCheck hold a single instance for the life of this component, such as the thread
 * executors, the context, the top article mapper, analytics and the recommended use case; the
 * others build a fresh object on each get(). The public inject methods fill the fields of
 * fragments, activities, views and presenters created elsewhere by delegating to private injectX
 * methods. Those in turn call private factory methods that assemble renderers and presenters anew
 * on every call, drawing on the shared providers and on module methods called directly.
 */
package pl.lordator.android.lib.article.internal.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.ArticleFragment_MembersInjector;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase_Factory;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase_Factory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvideDateMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementDetailProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAnalyticsFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAreaFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleConfigurationFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleViewProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesBlocksCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesCommentsCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesContextFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesHeaderCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesKeywordFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLayoutInflaterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLocalBroadcastManagerFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesPaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesRelatedCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSettingsProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSneakPeekRepositoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSocialCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextToSpeechCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesVideoBlocksRendererFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesRelatedPresenterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleCommentsMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleTypeDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.BlockModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.EmbedHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.GalleryHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.HeaderModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ImageHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.MetaModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.SocialModelDataMapper;
import pl.lordator.android.lib.article.mapper.SocialModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TableModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TextToSpeechDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.VideoHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticleProvider;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivityTracker;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended_Factory;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagsViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast_Factory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Every inject method and private factory method reads the providers set up in initialize, so
 * injection is only valid on a fully constructed component, and the only way to obtain one is
 * Builder.build().
 */
public final class DaggerArticleComponent implements ArticleComponent {
    /**
     * Each Provider field holds either a plain factory, whose get() builds a new object every
     * time, or a DoubleCheck wrapper created in initialize, whose get() builds once and then
     * returns that same object for as long as this component lives.
     */
    private Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;
    /**
     * Used by the private factory methods, which call the module's provides methods directly
     * instead of going through a Provider, so every such call runs the module method again.
     */
    private final ArticleModule articleModule;
    /**
     * Declared with the raw Provider type, so a get() on it would return Object; its only use is
     * being passed on to the top article mapper factory in initialize.
     */
    private Provider articleCommentsMapperProvider;
    private final DaggerArticleComponent articleComponent = this;
    private Provider<ArticleModelDataMapper> articleModelDataMapperProvider;
    private Provider blockModelDataMapperProvider;
    private Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;
    private Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;
    private Provider galleryHeaderDataMapperProvider;
    private Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseProvider;
    private Provider<GetRecommended> getRecommendedProvider;
    private Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseProvider;
    private Provider headerModelDataMapperProvider;
    private Provider imageHeaderDataMapperProvider;
    private Provider metaModelDataMapperProvider;
    private Provider<ArticleDateMapper> provideDateMapperProvider;
    private Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider>
            providesAdvertisementDetailProvider;
    private Provider<ArticleConfiguration.Advertisement> providesAdvertisementProvider;
    private Provider<Analytics> providesAnalyticsProvider;
    /**
     * Two Provider<String> fields exist and the compiler cannot tell them apart: the area one
     * feeds only DfpAreaDataMapper and the keyword one feeds only DfpKeywordsDataMapper, so
     * swapping them in initialize would still compile.
     */
    private Provider<String> providesAreaProvider;
    /**
     * Kept as a plain factory, not a DoubleCheck, so each get() asks the module for the
     * configuration again.
     */
    private Provider<ArticleConfiguration> providesArticleConfigurationProvider;
    private Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;
    private Provider<Context> providesContextProvider;
    private Provider<GetArticle> providesGetArticleUseCaseProvider;
    private Provider<GetRelated> providesGetRelatedUseCaseProvider;
    private Provider<ImageUrlProvider> providesImageUrlProvider;
    private Provider<String> providesKeywordProvider;
    private Provider<LayoutInflater> providesLayoutInflaterProvider;
    private Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;
    private Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;
    private Provider<NetworkInfo> providesNetworkInfoProvider;
    private Provider<PostExecutionThread> providesPostExecutionThreadProvider;
    private Provider<RelatedPresenter> providesRelatedPresenterProvider;
    private Provider<SettingsProvider> providesSettingsProvider;
    private Provider<SneakPeekRepository> providesSneakPeekRepositoryProvider;
    private Provider<ThreadExecutor> providesThreadExecutorProvider;
    private Provider<VideoBlocksRenderer> providesVideoBlocksRendererProvider;
    private Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;
    private Provider<SocialModelDataMapper> socialModelDataMapperProvider;
    private Provider<TitleModelDataMapper> titleModelDataMapperProvider;
    private Provider videoHeaderDataMapperProvider;

    /**
     * Nothing is cached here: each call asks the module for the configuration and then for its
     * advertisement part, so every AdvertisementRenderer and RelatedSectionViewRenderer injection
     * triggers fresh module calls.
     */
    private ArticleConfiguration.Advertisement advertisement() {
        return ArticleModule_ProvidesAdvertisementFactory.providesAdvertisement(this.articleModule,
                ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    /**
     * Creates the renderer with no constructor arguments and then sets its advertisement through
     * members injection, the same step the public inject(AdvertisementRenderer) applies to an
     * instance created elsewhere.
     */
    private AdvertisementRenderer advertisementRenderer() {
        return injectAdvertisementRenderer(AdvertisementRenderer_Factory.newInstance());
    }

    /**
     * Assembles a new presenter on every call. The thread executor and post-execution thread come
     * from DoubleCheck providers, so this presenter and the ArticleProvider built for it share one
     * ThreadExecutor and one PostExecutionThread. textSizeBroadcast() is new each time but wraps
     * the single LocalBroadcastManager. Arguments are positional and must follow the
     * ArticlePresenter_Factory.newInstance parameter order.
     */
    private ArticlePresenter articlePresenter() {
        return ArticlePresenter_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule), articleProvider(), this.providesThreadExecutorProvider.get(), this.providesPostExecutionThreadProvider.get(), this.articleModelDataMapperProvider.get(), textSizeBroadcast(), this.providesAnalyticsProvider.get(), this.providesArticleMapperProvider.get());
    }

    /**
     * Built with new rather than through a factory. The GetArticle use case is the component-wide
     * instance and was itself created from the same executor providers, so the provider and its
     * use case run on the same threads.
     */
    private ArticleProvider articleProvider() {
        return new ArticleProvider(this.providesGetArticleUseCaseProvider.get(), this.providesThreadExecutorProvider.get(), this.providesPostExecutionThreadProvider.get(), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    /**
     * The YouTube and embedded HTML use cases are passed as DoubleCheck.lazy wrappers, so neither
     * is built until the factory first calls get() on it, after which each Lazy returns its one
     * instance. Their underlying factories are unscoped, so two BlockViewFactory objects hold
     * separate use case instances. Each call also builds its own RecommendedPresenter. The
     * configuration is given through the constructor and then set again as a field by
     * injectBlockViewFactory.
     */
    private BlockViewFactory blockViewFactory() {
        return injectBlockViewFactory(BlockViewFactory_Factory.newInstance(this.providesContextProvider.get(), this.providesLayoutInflaterProvider.get(), ArticleModule_ProvidesBlocksCallbackFactory.providesBlocksCallback(this.articleModule), this.providesVideoBlocksRendererProvider.get(), DoubleCheck.lazy(this.getYouTubeHtmlUseCaseProvider), this.providesNetworkInfoProvider.get(), DoubleCheck.lazy(this.getEmbededHtmlUseCaseProvider), ArticleModule_ProvidesArticleViewProviderFactory.providesArticleViewProvider(this.articleModule), recommendedPresenter(), ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(this.articleModule)));
    }

    /**
     * Builds a new BlockViewFactory for each renderer, and the configuration reaches the renderer
     * twice: as a constructor argument and again through injectBlockViewRenderer.
     */
    private BlockViewRenderer blockViewRenderer() {
        return injectBlockViewRenderer(BlockViewRenderer_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule), blockViewFactory()));
    }

    /**
     * Entry point for callers; the component's constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both arguments come from fresh module calls, so nothing is shared with other renderers
     * through this component beyond what the module itself returns.
     */
    private CommentButtonViewRenderer commentButtonViewRenderer() {
        return new CommentButtonViewRenderer(ArticleModule_ProvidesCommentsCallbackFactory.providesCommentsCallback(this.articleModule), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    private CustomSectionViewRenderer customSectionViewRenderer() {
        return CustomSectionViewRenderer_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    /**
     * A new tracker for each GalleryActivity injection, but every tracker reports to the single
     * Analytics instance of this component.
     */
    private GalleryActivityTracker galleryActivityTracker() {
        return new GalleryActivityTracker(this.providesAnalyticsProvider.get());
    }

    /**
     * Declared to return Object, and the value goes straight into
     * HeaderViewRenderer_Factory.newInstance. The embedded HTML use case is lazy, as in
     * blockViewFactory, while the YouTube use case is not passed here.
     */
    private Object headerViewFactory() {
        return HeaderViewFactory_Factory.newInstance(this.providesContextProvider.get(), ArticleModule_ProvidesHeaderCallbackFactory.providesHeaderCallback(this.articleModule), this.providesVideoBlocksRendererProvider.get(), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule), this.providesNetworkInfoProvider.get(), DoubleCheck.lazy(this.getEmbededHtmlUseCaseProvider));
    }

    /**
     * A new header view factory and renderer per call; they are only created when an
     * ArticleContainer is injected.
     */
    private HeaderViewRenderer headerViewRenderer() {
        return HeaderViewRenderer_Factory.newInstance(headerViewFactory());
    }

    /**
     * Wires every Provider field once, in dependency order: each factory's create captures the
     * Provider objects handed to it at that moment, so a dependency must already be assigned when
     * its dependent is created. For example, the GetArticle provider reads the thread executor and
     * post-execution thread providers set two lines before it; moving it above them would hand its
     * factory null references.
     */
    private void initialize(ArticleUseCaseModule articleUseCaseModule, ArticleModule articleModule) {
        // The local and the field refer to the same factory; the local is passed to the two
        // executor factories just below.
        Provider configurationProvider = ArticleModule_ProvidesArticleConfigurationFactory.create(articleModule);
        this.providesArticleConfigurationProvider = configurationProvider;
        // Both thread providers are wrapped in DoubleCheck, giving one of each per component;
        // every use case and presenter created below receives these same two providers.
        this.providesThreadExecutorProvider = DoubleCheck.provider(ArticleUseCaseModule_ProvidesThreadExecutorFactory.create(articleUseCaseModule, configurationProvider));
        this.providesPostExecutionThreadProvider = DoubleCheck.provider(ArticleUseCaseModule_ProvidesPostExecutionThreadFactory.create(articleUseCaseModule, configurationProvider));
        this.providesGetArticleUseCaseProvider = DoubleCheck.provider(ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory.create(articleUseCaseModule, this.providesArticleConfigurationProvider, this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider));
        // A single Context per component, later fed to the date mapper, local broadcast manager,
        // network info, layout inflater, video renderer and both HTML use cases.
        Provider contextProvider = DoubleCheck.provider(ArticleModule_ProvidesContextFactory.create(articleModule));
        this.providesContextProvider = contextProvider;
        this.provideDateMapperProvider = DoubleCheck.provider(ArticleModule_ProvideDateMapperFactory.create(articleModule, contextProvider, this.providesArticleConfigurationProvider));
        Provider imageUrlProvider = DoubleCheck.provider(ArticleModule_ProvidesImageUrlProviderFactory.create(articleModule, this.providesArticleConfigurationProvider));
        this.providesImageUrlProvider = imageUrlProvider;
        // Unscoped: each get() builds a new MetaModelDataMapper, though the date mapper and image
        // URL provider it receives are single per component.
        this.metaModelDataMapperProvider = MetaModelDataMapper_Factory.create(this.providesArticleConfigurationProvider, this.provideDateMapperProvider, imageUrlProvider);
        Provider areaProvider = ArticleModule_ProvidesAreaFactory.create(articleModule);
        this.providesAreaProvider = areaProvider;
        this.dfpAreaDataMapperProvider = DfpAreaDataMapper_Factory.create(areaProvider);
        Provider keywordProvider = ArticleModule_ProvidesKeywordFactory.create(articleModule);
        this.providesKeywordProvider = keywordProvider;
        // The keyword mapper factory is unscoped; it feeds the video header mapper here and later
        // the advertisement and block mappers, each built instance receiving its own
        // DfpKeywordsDataMapper.
        DfpKeywordsDataMapper_Factory keywordsMapperFactory = DfpKeywordsDataMapper_Factory.create(keywordProvider);
        this.dfpKeywordsDataMapperProvider = keywordsMapperFactory;
        this.videoHeaderDataMapperProvider = VideoHeaderDataMapper_Factory.create(this.providesImageUrlProvider, this.dfpAreaDataMapperProvider, keywordsMapperFactory);
        this.galleryHeaderDataMapperProvider = GalleryHeaderDataMapper_Factory.create(this.providesImageUrlProvider, this.providesArticleConfigurationProvider);
        ImageHeaderDataMapper_Factory imageHeaderMapperFactory = ImageHeaderDataMapper_Factory.create(this.providesImageUrlProvider, this.providesArticleConfigurationProvider);
        this.imageHeaderDataMapperProvider = imageHeaderMapperFactory;
        // Combines the video, gallery, image and embed header mappers; the embed mapper factory
        // takes no arguments, so that mapper has no injected dependencies.
        this.headerModelDataMapperProvider = HeaderModelDataMapper_Factory.create(this.videoHeaderDataMapperProvider, this.galleryHeaderDataMapperProvider, imageHeaderMapperFactory, EmbedHeaderDataMapper_Factory.create());
        // Unscoped, but read only through the advertisement detail provider below, which is
        // wrapped in DoubleCheck, so the module is asked for it once per component.
        this.providesAdvertisementProvider = ArticleModule_ProvidesAdvertisementFactory.create(articleModule, this.providesArticleConfigurationProvider);
        AdvertisementModelDataMapper_Factory advertisementMapperFactory = AdvertisementModelDataMapper_Factory.create(this.dfpAreaDataMapperProvider, this.dfpKeywordsDataMapperProvider);
        this.advertisementModelDataMapperProvider = advertisementMapperFactory;
        this.providesAdvertisementDetailProvider = DoubleCheck.provider(ArticleModule_ProvidesAdvertisementDetailProviderFactory.create(articleModule, this.providesAdvertisementProvider, advertisementMapperFactory));
        // Table mapper factory also takes no arguments; the advertisement detail provider passed
        // here is the scoped one, so every block mapper shares one detail provider.
        BlockModelDataMapper_Factory blockMapperFactory = BlockModelDataMapper_Factory.create(this.providesArticleConfigurationProvider, TableModelDataMapper_Factory.create(), this.providesImageUrlProvider, this.providesAdvertisementDetailProvider, this.dfpKeywordsDataMapperProvider);
        this.blockModelDataMapperProvider = blockMapperFactory;
        // Passed both to the social mapper and to the top article mapper; being unscoped, each of
        // them receives its own ArticleCommentsMapper.
        Provider commentsMapperProvider = ArticleCommentsMapper_Factory.create(this.providesArticleConfigurationProvider, this.provideDateMapperProvider);
        this.articleCommentsMapperProvider = commentsMapperProvider;
        this.socialModelDataMapperProvider = SocialModelDataMapper_Factory.create(commentsMapperProvider);
        Provider titleMapperProvider = TitleModelDataMapper_Factory.create(this.providesArticleConfigurationProvider);
        this.titleModelDataMapperProvider = titleMapperProvider;
        // The top mapper is wrapped in DoubleCheck, so its whole tree of unscoped sub-mappers is
        // built once on the first get() and then reused by every ArticlePresenter this component
        // creates.
        this.articleModelDataMapperProvider = DoubleCheck.provider(ArticleModelDataMapper_Factory.create(ArticleTypeDataMapper_Factory.create(), this.metaModelDataMapperProvider, this.headerModelDataMapperProvider, blockMapperFactory, TextToSpeechDataMapper_Factory.create(), this.socialModelDataMapperProvider, titleMapperProvider, this.advertisementModelDataMapperProvider, this.dfpAreaDataMapperProvider, this.articleCommentsMapperProvider));
        this.providesLocalBroadcastManagerProvider = DoubleCheck.provider(ArticleModule_ProvidesLocalBroadcastManagerFactory.create(articleModule, this.providesContextProvider));
        this.providesAnalyticsProvider = DoubleCheck.provider(ArticleModule_ProvidesAnalyticsFactory.create(articleModule, this.providesArticleConfigurationProvider));
        this.providesArticleMapperProvider = DoubleCheck.provider(ArticleModule_ProvidesArticleMapperFactory.create(articleModule, this.providesArticleConfigurationProvider));
        // Repository and GetRecommended are both single per component; the same GetRecommended
        // goes to ArticleFragment and to every RecommendedPresenter.
        Provider sneakPeekRepositoryProvider = DoubleCheck.provider(ArticleModule_ProvidesSneakPeekRepositoryFactory.create(articleModule, this.providesArticleConfigurationProvider));
        this.providesSneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
        this.getRecommendedProvider = DoubleCheck.provider(GetRecommended_Factory.create(this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider, this.providesArticleConfigurationProvider, sneakPeekRepositoryProvider));
        this.providesNetworkInfoProvider = DoubleCheck.provider(ArticleModule_ProvidesNetworkInfoFactory.create(articleModule, this.providesContextProvider));
        Provider settingsProvider = DoubleCheck.provider(ArticleModule_ProvidesSettingsProviderFactory.create(articleModule, this.providesArticleConfigurationProvider));
        this.providesSettingsProvider = settingsProvider;
        // Context, network info and settings are all assigned above, as this factory requires; the
        // one renderer is shared by ArticleContainer, BlockViewFactory and the header view
        // factory.
        this.providesVideoBlocksRendererProvider = DoubleCheck.provider(ArticleModule_ProvidesVideoBlocksRendererFactory.create(articleModule, this.providesContextProvider, this.providesNetworkInfoProvider, settingsProvider));
        // Left unscoped, so each Lazy made from it in blockViewFactory and headerViewFactory
        // builds its own use case.
        this.getEmbededHtmlUseCaseProvider = GetEmbededHtmlUseCase_Factory.create(this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider, this.providesContextProvider);
        this.providesLayoutInflaterProvider = DoubleCheck.provider(ArticleModule_ProvidesLayoutInflaterFactory.create(articleModule, this.providesContextProvider));
        this.getYouTubeHtmlUseCaseProvider = GetYouTubeHtmlUseCase_Factory.create(this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider, this.providesContextProvider);
        this.providesGetRelatedUseCaseProvider = DoubleCheck.provider(ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory.create(articleUseCaseModule, this.providesArticleConfigurationProvider, this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider));
        // This unscoped mapper factory is used only inside the related presenter provider;
        // relatedModelDataMapper() builds its mappers separately with new.
        RelatedModelDataMapper_Factory relatedMapperFactory = RelatedModelDataMapper_Factory.create(this.providesImageUrlProvider);
        this.relatedModelDataMapperProvider = relatedMapperFactory;
        // One RelatedPresenter per component, shared by every RelatedSectionViewRenderer built by
        // relatedSectionViewRenderer().
        this.providesRelatedPresenterProvider = DoubleCheck.provider(ArticleUseCaseModule_ProvidesRelatedPresenterFactory.create(articleUseCaseModule, this.providesArticleConfigurationProvider, this.providesGetRelatedUseCaseProvider, relatedMapperFactory, this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider));
        this.providesMetaRendererFactoryProvider = DoubleCheck.provider(ArticleModule_ProvidesMetaRendererFactoryFactory.create(articleModule, this.providesArticleConfigurationProvider));
    }

    /**
     * Sets the advertisement field and returns the same instance, so creation and injection can be
     * chained in advertisementRenderer().
     */
    private AdvertisementRenderer injectAdvertisementRenderer(AdvertisementRenderer instance) {
        AdvertisementRenderer_MembersInjector.injectAdvertisement(instance, advertisement());
        return instance;
    }

    /**
     * Fills every renderer field of a container created elsewhere, and builds a new set of
     * renderers on each call; only the video blocks renderer, the related presenter inside the
     * related section and the meta renderer factory are component-wide. One call builds two
     * RecommendedPresenter objects, one inside the block view factory and one for the recommended
     * section, both wrapping the same GetRecommended.
     */
    private ArticleContainer injectArticleContainer(ArticleContainer instance) {
        ArticleContainer_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
        ArticleContainer_MembersInjector.injectHeaderViewRenderer(instance, headerViewRenderer());
        ArticleContainer_MembersInjector.injectBlockViewRenderer(instance, blockViewRenderer());
        ArticleContainer_MembersInjector.injectVideoBlocksRenderer(instance, this.providesVideoBlocksRendererProvider.get());
        ArticleContainer_MembersInjector.injectTextToSpeechRenderer(instance, textToSpeechRenderer());
        ArticleContainer_MembersInjector.injectSocialBarRenderer(instance, socialBarRenderer());
        ArticleContainer_MembersInjector.injectSponsoringBannerRenderer(instance, sponsoringBannerRenderer());
        ArticleContainer_MembersInjector.injectAdvertisementRenderer(instance, advertisementRenderer());
        ArticleContainer_MembersInjector.injectCommentSectionViewRenderer(instance, commentButtonViewRenderer());
        ArticleContainer_MembersInjector.injectRelatedSectionViewRenderer(instance, relatedSectionViewRenderer());
        ArticleContainer_MembersInjector.injectRecommendedSectionViewRenderer(instance, recommendedSectionViewRenderer());
        ArticleContainer_MembersInjector.injectCustomSectionViewRenderer(instance, customSectionViewRenderer());
        ArticleContainer_MembersInjector.injectTagsViewRenderer(instance, tagsViewRenderer());
        ArticleContainer_MembersInjector.injectMetaRendererFactory(instance, this.providesMetaRendererFactoryProvider.get());
        return instance;
    }

    /**
     * The fragment gets a new presenter and paywall executor per call but the component-wide
     * GetRecommended, the same one every recommended presenter uses.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
        ArticleFragment_MembersInjector.injectArticlePresenter(instance, articlePresenter());
        ArticleFragment_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
        ArticleFragment_MembersInjector.injectPaywallExecutor(instance, paywallExecutor());
        ArticleFragment_MembersInjector.injectGetRecommended(instance, this.getRecommendedProvider.get());
        return instance;
    }

    /**
     * Only the configuration is set here; the other values come through the constructor in
     * blockViewFactory(), so a factory passed to the public inject receives just this field.
     */
    private BlockViewFactory injectBlockViewFactory(BlockViewFactory instance) {
        BlockViewFactory_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
        return instance;
    }

    /**
     * As with the block view factory, only the configuration field is set; the BlockViewFactory it
     * renders with must already come from its constructor.
     */
    private BlockViewRenderer injectBlockViewRenderer(BlockViewRenderer instance) {
        BlockViewRenderer_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
        return instance;
    }

    /**
     * Each injected activity gets its own tracker built by galleryActivityTracker().
     */
    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
        GalleryActivity_MembersInjector.injectGalleryActivityTracker(instance, galleryActivityTracker());
        return instance;
    }

    /**
     * Sets only the configuration field of a presenter handed in through inject(RelatedPresenter).
     */
    private RelatedPresenter injectRelatedPresenter(RelatedPresenter instance) {
        RelatedPresenter_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
        return instance;
    }

    /**
     * Advertisement is read anew from the module on every call through advertisement().
     */
    private RelatedSectionViewRenderer injectRelatedSectionViewRenderer(RelatedSectionViewRenderer instance) {
        RelatedSectionViewRenderer_MembersInjector.injectAdvertisement(instance, advertisement());
        return instance;
    }

    /**
     * The text callback from the module goes into the field named for the article callback, and
     * the context is the single one of this component.
     */
    private SponsoringBannerRenderer injectSponsoringBannerRenderer(SponsoringBannerRenderer instance) {
        SponsoringBannerRenderer_MembersInjector.injectArticleCallback(instance, ArticleModule_ProvidesTextCallbackFactory.providesTextCallback(this.articleModule));
        SponsoringBannerRenderer_MembersInjector.injectContext(instance, this.providesContextProvider.get());
        return instance;
    }

    /**
     * The module is asked for a new executor on every fragment injection, with the configuration
     * fetched again first.
     */
    private PaywallExecutor paywallExecutor() {
        return ArticleModule_ProvidesPaywallExecutorFactory.providesPaywallExecutor(this.articleModule, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    /**
     * New presenter and new RelatedModelDataMapper per call; the GetRecommended, executor and
     * post-execution thread it gets are component-wide.
     */
    private RecommendedPresenter recommendedPresenter() {
        return new RecommendedPresenter(this.getRecommendedProvider.get(), relatedModelDataMapper(), this.providesThreadExecutorProvider.get(), this.providesPostExecutionThreadProvider.get());
    }

    private RecommendedSectionViewRenderer recommendedSectionViewRenderer() {
        return new RecommendedSectionViewRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule), recommendedPresenter(), ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(this.articleModule));
    }

    /**
     * The image URL provider is the scoped one, so all mappers built here share it.
     */
    private RelatedModelDataMapper relatedModelDataMapper() {
        return new RelatedModelDataMapper(this.providesImageUrlProvider.get());
    }

    /**
     * Constructs the renderer and then injects its advertisement; the presenter passed in is the
     * single RelatedPresenter of this component.
     */
    private RelatedSectionViewRenderer relatedSectionViewRenderer() {
        return injectRelatedSectionViewRenderer(RelatedSectionViewRenderer_Factory.newInstance(this.providesContextProvider.get(), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule), this.providesRelatedPresenterProvider.get(), ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(this.articleModule)));
    }

    /**
     * Comments callback is fetched from the module here and again by commentButtonViewRenderer(),
     * so the two renderers share it only if the module returns the same object.
     */
    private SocialBarRenderer socialBarRenderer() {
        return new SocialBarRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule), ArticleModule_ProvidesSocialCallbackFactory.providesSocialCallback(this.articleModule), ArticleModule_ProvidesCommentsCallbackFactory.providesCommentsCallback(this.articleModule));
    }

    private SponsoringBannerRenderer sponsoringBannerRenderer() {
        return injectSponsoringBannerRenderer(SponsoringBannerRenderer_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule)));
    }

    private TagsViewRenderer tagsViewRenderer() {
        return new TagsViewRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    /**
     * A new wrapper per presenter, but all of them broadcast through the one LocalBroadcastManager
     * of this component.
     */
    private TextSizeBroadcast textSizeBroadcast() {
        return TextSizeBroadcast_Factory.newInstance(this.providesLocalBroadcastManagerProvider.get());
    }

    /**
     * Both arguments are fresh module calls; a new renderer is built for each container injection.
     */
    private TextToSpeechRenderer textToSpeechRenderer() {
        return new TextToSpeechRenderer(ArticleModule_ProvidesTextToSpeechCallbackFactory.providesTextToSpeechCallback(this.articleModule), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(this.articleModule));
    }

    /**
     * Fills an already created fragment; the fragment itself is not built here.
     */
    @Override
    public void inject(ArticleFragment fragment) {
        injectArticleFragment(fragment);
    }

    /**
     * Private, so instances come only from Builder.build(). The module field is set before
     * initialize runs, and the private factory methods read it afterwards.
     */
    private DaggerArticleComponent(ArticleUseCaseModule articleUseCaseModule, ArticleModule articleModule) {
        this.articleModule = articleModule;
        initialize(articleUseCaseModule, articleModule);
    }

    @Override
    public void inject(ArticleContainer articleContainer) {
        injectArticleContainer(articleContainer);
    }

    @Override
    public void inject(AdvertisementRenderer advertisementRenderer) {
        injectAdvertisementRenderer(advertisementRenderer);
    }

    @Override
    public void inject(BlockViewFactory viewFactory) {
        injectBlockViewFactory(viewFactory);
    }

    /**
     * Only the advertisement is set here; unlike relatedSectionViewRenderer(), the constructor
     * values of the passed renderer are left as they are.
     */
    @Override
    public void inject(RelatedSectionViewRenderer relatedSectionViewRenderer) {
        injectRelatedSectionViewRenderer(relatedSectionViewRenderer);
    }

    @Override
    public void inject(RelatedPresenter relatedPresenter) {
        injectRelatedPresenter(relatedPresenter);
    }

    @Override
    public void inject(BlockViewRenderer blockViewRenderer) {
        injectBlockViewRenderer(blockViewRenderer);
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
        injectGalleryActivity(galleryActivity);
    }

    @Override
    public void inject(ArticleModelDataMapper mapper) {
    }

    /**
     * Collects the two modules before the component is built; the use case module may be omitted,
     * the article module may not.
     */
    public static final class Builder {
        private ArticleModule articleModule;
        private ArticleUseCaseModule articleUseCaseModule;

        /**
         * checkNotNull rejects a null argument at once with a NullPointerException, so an explicit
         * null never reaches build().
         */
        public Builder articleModule(ArticleModule articleModule) {
            this.articleModule = Preconditions.checkNotNull(articleModule);
            return this;
        }

        /**
         * Same null check as articleModule; leaving this setter uncalled is allowed, since build()
         * supplies a default.
         */
        public Builder articleUseCaseModule(ArticleUseCaseModule articleUseCaseModule) {
            this.articleUseCaseModule = Preconditions.checkNotNull(articleUseCaseModule);
            return this;
        }

        /**
         * A missing use case module is replaced by one made with its no-argument constructor,
         * while a missing article module makes checkBuilderRequirement throw an
         * IllegalStateException. Each call builds a new component with its own scoped instances,
         * though repeated calls reuse the same module objects.
         */
        public ArticleComponent build() {
            if (this.articleUseCaseModule == null) {
                this.articleUseCaseModule = new ArticleUseCaseModule();
            }
            Preconditions.checkBuilderRequirement(this.articleModule, ArticleModule.class);
            return new DaggerArticleComponent(this.articleUseCaseModule, this.articleModule);
        }

        /**
         * Private, so builders come only from DaggerArticleComponent.builder().
         */
        private Builder() {
        }
    }
}
