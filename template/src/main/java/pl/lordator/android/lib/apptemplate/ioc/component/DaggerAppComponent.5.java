package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;

import javax.inject.Provider;
import pl.lordator.android.comments.vuukle.VuukleComments_Factory;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider_Factory;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioButtons_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioComparator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvideAppEventReporterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideDeepLinkNavigatorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideGlobalAdsControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesFlingGestureDetectorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallExecutorFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleFilterFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomNavigationModelsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMappersFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesExtraButtonMethodFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesFacebookFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListStyleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOcdnConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPushLibraryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSocialFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSplashBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSponsoringBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesToolbarConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewOrderProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesVuukleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaidContentDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaidContentVerifierFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleIdRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesConfigRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesMagazineRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesRelatedRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesSneakPeekListRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder_Factory;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper_Factory;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.TagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.TagToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

import cache.LazyFactory;

/**
 * The raw Provider field and the call that receives it would otherwise raise unchecked and
 * raw-type warnings. The suppression applies to the whole class, so any new raw or unchecked use
 * added anywhere in it will also compile without a warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each field holds the provider for one binding. A create() call receives the field's current
  // value, not the field itself. So every field must be assigned before it is passed to any
  // factory. Reordering the assignments can hand a null to a factory, and Java will not flag it at
  // compile time.
  private Provider<AnswerDomainMapper> answerDomainMapperProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<AppSettingsProvider> appSettingsProvider;

  private Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  // The type is AppTemplateApplication, which differs from providesApplicationProvider, a plain
  // Application. initialize2 passes this field to the network-info factory and the other one to
  // ApplicationLifecycle. They are distinct bindings, so keep each at its own call.
  private Provider<AppTemplateApplication> applicationProvider;

  private Provider<ArticleBridge> articleBridgeProvider;

  private Provider<ArticleDataRepository> articleDataRepositoryProvider;

  private Provider<ArticleDomainMapper> articleDomainMapperProvider;

  private Provider<ArticleIdDataRepository> articleIdDataRepositoryProvider;

  private Provider<ArticleIdMapper> articleIdMapperProvider;

  private Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  // This field is declared without a type argument, so reading it yields a plain Provider.
  // initialize2 fills it from AudioComparator_Factory and passes it only to
  // DetailAudioController_Factory.
  private Provider audioComparatorProvider;

  private Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

  private Provider<BlockDomainMapper> blockDomainMapperProvider;

  private Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  private Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

  private Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  private Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  private Provider<ComposerRequestProvider> composerRequestProvider;

  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  private Provider<ConfigMapper> configMapperProvider;

  private Provider<ContentEntityMapper> contentEntityMapperProvider;

  private Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  private Provider<DetailAudioController> detailAudioControllerProvider;

  private Provider<DetailsEntityMapper> detailsEntityMapperProvider;

  private Provider<DetailsMapper> detailsMapperProvider;

  private Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  private Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  private Provider<FetchConfigController> fetchConfigControllerProvider;

  private Provider<FetchController> fetchControllerProvider;

  private Provider<FetchListQueue> fetchListQueueProvider;

  private Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  private Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  private Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  private Provider<GetConfig> getConfigProvider;

  private Provider<GetMagazine> getMagazineProvider;

  private Provider<GetSneakPeekList> getSneakPeekListProvider;

  private Provider<HeaderDomainMapper> headerDomainMapperProvider;

  private Provider<ImageEntityMapper> imageEntityMapperProvider;

  private Provider<ListDomainMapper> listDomainMapperProvider;

  private Provider<MagazineDataRepository> magazineDataRepositoryProvider;

  private Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private Provider<MagazineEntityMapper> magazineEntityMapperProvider;

  private Provider<MagazineMapper> magazineMapperProvider;

  private Provider<MetaDomainMapper> metaDomainMapperProvider;

  private Provider<NextQueryToSearchQueryMapper> nextQueryToSearchQueryMapperProvider;

  private Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  private Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private Provider<PaywallManager> paywallManagerProvider;

  private Provider<PrefetchUtil> prefetchUtilProvider;

  private Provider<AppEventsReporter> provideAppEventReporterProvider;

  private Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

  private Provider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

  private Provider<AdsManager> provideGlobalAdsControllerProvider;

  private Provider<PaidContentVerifier> providePaidContentVerifierProvider;

  private Provider<PushSettingsProvider> providePushSettingsProvider;

  private Provider<Account> providesAccountProvider;

  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  private Provider<AppTemplateWidgetRepository> providesAppTemplateWidgetRepositoryProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<ArticleDateMapper> providesArticleDateMapperProvider;

  private Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  // Wires the data, domain, paywall, audio and configuration providers.
  private void initialize2(
      final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final OnetApiModule onetApiModuleParam,
      final NetworkModule networkModuleParam,
      final PaywallModule paywallModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ConfigurationModule configurationModuleParam,
      final PaidContentModule paidContentModuleParam,
      final AppTemplateApplication application) {
    // Precondition for this method: every provider field it reads but does not assign must already
    // be set. Examples are the context, thread executor, post-execution thread, Moshi, API config,
    // account, app configuration, paywall and analytics providers. Inside the method, statements
    // run in dependency order, so each provider is created before the first factory that takes it.
    // The details entity mapper comes first because everything it takes is either set before this
    // method or made inline.
    this.detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(
        contentEntityMapperProvider,
        AuthorEntityMapper_Factory.create(),
        imageEntityMapperProvider,
        copyrightEntityMapperProvider,
        flagsEntityMapperProvider,
        TopicEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create(),
        AuthorsEntityMapper_Factory.create(),
        ContentSourcesEntityMapper_Factory.create(),
        ArticleTypeMapper_Factory.create(),
        StatsEntityMapper_Factory.create(),
        ListEntityMapper_Factory.create(),
        quizEntityMapperProvider,
        AudioEntityMapper_Factory.create());
    // The rows mapper comes first in the domain chain because the block mapper needs it. The block
    // mapper in turn feeds the gallery, choice, explanation, question, answer and blocks mappers,
    // so it must stay ahead of all of them.
    this.rowsDomainMapperProvider =
        RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
    this.blockDomainMapperProvider = BlockDomainMapper_Factory.create(
        BlockTypeDomainMapper_Factory.create(),
        LinesDomainMapper_Factory.create(),
        rowsDomainMapperProvider);
    // This mapper gets its own BlockTypeDomainMapper factory from a separate create() call; it
    // does not share the one passed to BlockDomainMapper.
    this.blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(
        BlockTypeDomainMapper_Factory.create(),
        blockDomainMapperProvider);
    // The article kind mapper depends on the gallery mapper. Both the video header mapper and the
    // combined header mapper take article kind. These steps must keep the order gallery, kind,
    // video, then header.
    this.articleKindDomainMapperProvider =
        ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider);
    this.videoHeaderDomainMapperProvider = VideoHeaderDomainMapper_Factory.create(
        articleKindDomainMapperProvider);
    this.galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(
        blockGalleryDomainMapperProvider,
        copyrightEntityMapperProvider);
    // The header mapper is where article kind, the video header and the gallery header join.
    // Moving it above any of those three would pass it a null.
    this.headerDomainMapperProvider = HeaderDomainMapper_Factory.create(
        articleKindDomainMapperProvider,
        videoHeaderDomainMapperProvider,
        galleryHeaderDomainMapperProvider,
        ImageHeaderDomainMapper_Factory.create());
    // The flags mapper, the next-query-to-search-query mapper and the tag-to-next-query mapper all
    // take the same providesMoshiProvider.
    this.flagsDomainMapperProvider = FlagsDomainMapper_Factory.create(providesMoshiProvider);
    // listDomainMapperProvider is read here but not assigned in this method.
    this.metaDomainMapperProvider = MetaDomainMapper_Factory.create(
        flagsDomainMapperProvider,
        listDomainMapperProvider,
        StatsDomainMapper_Factory.create(),
        TagsDomainMapper_Factory.create());
    // The blocks mapper also takes the video header mapper, so it must follow it.
    this.blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(
        blockDomainMapperProvider,
        blockGalleryDomainMapperProvider,
        videoHeaderDomainMapperProvider);
    this.choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
    this.explanationDomainMapperProvider =
        ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
    // The question mapper needs the choice and explanation mappers assigned just above.
    this.questionDomainMapperProvider = QuestionDomainMapper_Factory.create(
        choiceDomainMapperProvider,
        explanationDomainMapperProvider,
        blockDomainMapperProvider);
    this.answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
    // The quiz mapper needs both the question and the answer mapper.
    this.quizDomainMapperProvider = QuizDomainMapper_Factory.create(
        questionDomainMapperProvider, answerDomainMapperProvider);
    // The article domain mapper is the root of the domain chain. It takes kind, header, meta,
    // blocks and quiz directly. The remaining mappers reach it through those.
    this.articleDomainMapperProvider = ArticleDomainMapper_Factory.create(
        articleKindDomainMapperProvider,
        headerDomainMapperProvider,
        metaDomainMapperProvider,
        blocksDomainMapperProvider,
        KeywordsDomainMapper_Factory.create(),
        quizDomainMapperProvider,
        AudioDomainMapper_Factory.create());
    // This mapper pairs the details entity mapper with the article domain mapper, so both must
    // exist at this point.
    this.detailsMapperProvider = DetailsMapper_Factory.create(
        detailsEntityMapperProvider, articleDomainMapperProvider);
    // This is the ContentSourcesEntityMapper_Factory from the entity package, written out in full.
    // The imported simple name refers to a different class of the same name in entity.article, and
    // the details entity mapper uses that one. Replacing this full name with the simple name would
    // switch the sneak-peek mapper to the other class.
    this.sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(
        ContentImageEntityMapper_Factory.create(),
        ListEntityMapper_Factory.create(),
        AuthorsDetailsEntityMapper_Factory.create(),
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create());
    // CategoryEntityMapper_Factory is written out in full because only CategoryEntityMapper itself
    // is imported. The sneak-peek entity mapper feeds both this mapper and the sneak-peek list
    // entity mapper, so it must come before both.
    this.categoryEntityMapperProvider =
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(
            sneakPeekEntityMapperProvider, LiveblogEntityMapper_Factory.create());
    this.magazineEntityMapperProvider =
        MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    // magazineDomainMapperProvider is read here but not assigned in this method.
    this.magazineMapperProvider =
        MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
    this.sneakPeekListEntityMapperProvider = SneakPeekListEntityMapper_Factory.create(
        sneakPeekEntityMapperProvider, NextQueryEntityMapper_Factory.create());
    // sneakPeekListDomainMapperProvider is read here but not assigned in this method.
    this.sneakPeekListMapperProvider = SneakPeekListMapper_Factory.create(
        sneakPeekListEntityMapperProvider,
        sneakPeekListDomainMapperProvider);
    this.articleIdMapperProvider = ArticleIdMapper_Factory.create(
        ArticleIdEntityMapper_Factory.create(), ArticleIdDomainMapper_Factory.create());
    this.relatedListEntityMapperProvider =
        RelatedListEntityMapper_Factory.create(RelatedEntityMapper_Factory.create());
    this.relatedListDomainMapperProvider =
        RelatedListDomainMapper_Factory.create(RelatedDomainMapper_Factory.create());
    this.relatedMapperProvider = RelatedMapper_Factory.create(
        relatedListEntityMapperProvider, relatedListDomainMapperProvider);
    this.nextQueryToSearchQueryMapperProvider =
        NextQueryToSearchQueryMapper_Factory.create(providesMoshiProvider);
    this.tagToNextQueryMapperProvider = TagToNextQueryMapper_Factory.create(providesMoshiProvider);
    // The data store factory is the hub of the data layer. It takes the disk and cloud stores and
    // every store mapper: config, details, magazine, sneak-peek list, article id, related, list
    // query, next-query and tag. It must therefore follow all of those mappers. It must also
    // precede every data repository factory below, because each one takes it. Those repositories
    // receive the LazyFactory.provider wrapper, not the bare factory.
    this.onetDataStoreFactoryProvider = LazyFactory.provider(OnetDataStoreFactory_Factory.create(
        providesOnetApiConfigProvider,
        diskOnetDataStoreProvider,
        cloudOnetDataStoreProvider,
        configMapperProvider,
        detailsMapperProvider,
        magazineMapperProvider,
        sneakPeekListMapperProvider,
        articleIdMapperProvider,
        relatedMapperProvider,
        ListQueryMapper_Factory.create(),
        nextQueryToSearchQueryMapperProvider,
        tagToNextQueryMapperProvider));
    // The article, related, sneak-peek list, config, magazine and article-id data repositories all
    // take onetDataStoreFactoryProvider, so each is built after it.
    this.articleDataRepositoryProvider =
        ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider);
    // Repositories follow a two-step pattern. A data repository factory is built first. It is then
    // handed to a RepositoryModule method, which is wrapped in LazyFactory.provider. Consumers
    // take the module-level provider. The article and config module methods also take
    // providesOnetApiConfigProvider.
    this.providesArticleRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(
            repositoryModuleParam, articleDataRepositoryProvider, providesOnetApiConfigProvider));
    this.providesSponsoringBannerProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesSponsoringBannerFactory.create(
            configurationModuleParam));
    this.providesSocialProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModuleParam));
    this.providesViewOrderProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesViewOrderProviderFactory.create(
            configurationModuleParam));
    this.providesListStyleProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModuleParam));
    this.relatedDataRepositoryProvider =
        RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesRelatedRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesRelatedRepositoryFactory.create(
            repositoryModuleParam, relatedDataRepositoryProvider));
    this.providesMetaRendererFactoryProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(
            configurationModuleParam));
    this.providesArticleMapperProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesArticleMapperFactory.create(
            configurationModuleParam));
    this.providesDateMappersProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesDateMappersFactory.create(configurationModuleParam));
    // The date chain runs from date mappers to date mapper to article date mapper. Each step takes
    // the previous one, so this order is fixed.
    this.providesDateMapperProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesDateMapperFactory.create(
            configurationModuleParam, providesContextProvider, providesDateMappersProvider));
    this.providesArticleDateMapperProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesArticleDateMapperFactory.create(
            configurationModuleParam, providesDateMapperProvider));
    // The paid-content verifier feeds the composer request provider, the paywall executor factory
    // and the article paid-content delegate, so it is built before all three.
    this.providePaidContentVerifierProvider =
        LazyFactory.provider(PaidContentModule_ProvidePaidContentVerifierFactory.create(
            paidContentModuleParam, providesPianoConfigurationProvider, providesAppConfigurationProvider));
    // This provider is not wrapped in LazyFactory.provider. The bare factory is what the paywall
    // executor factory receives.
    this.composerRequestProvider = ComposerRequestProvider_Factory.create(
        providePaidContentVerifierProvider, providesAccountProvider);
    this.providesPaywallExecutorFactoryProvider =
        LazyFactory.provider(ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
            applicationModuleParam,
            providesPianoConfigurationProvider,
            composerRequestProvider,
            providesRemoteConfigurationProvider));
    this.provideArticlePaidContentDelegateProvider =
        LazyFactory.provider(PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(
            paidContentModuleParam, providePaidContentVerifierProvider));
    this.sneakPeekListDataRepositoryProvider =
        SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesSneakPeekListRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
            repositoryModuleParam, sneakPeekListDataRepositoryProvider));
    this.providesOcdnConfigurationProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesOcdnConfigurationFactory.create(
            configurationModuleParam));
    this.providesFacebookProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesFacebookFactory.create(configurationModuleParam));
    this.configDataRepositoryProvider =
        ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesConfigRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesConfigRepositoryFactory.create(
            repositoryModuleParam, configDataRepositoryProvider, providesOnetApiConfigProvider));
    this.categoriesDataSettingsRepositoryProvider =
        CategoriesDataSettingsRepository_Factory.create(providesContextProvider);
    this.providesCategoriesSettingsRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(
            repositoryModuleParam, categoriesDataSettingsRepositoryProvider));
    // GetConfig combines the config repository and the categories settings repository through
    // CategoriesMerger. The widget repository, the widget configuration controller and the fetch
    // config controller all take it, so it must precede them.
    this.getConfigProvider = GetConfig_Factory.create(
        providesConfigRepositoryProvider,
        providesCategoriesSettingsRepositoryProvider,
        CategoriesMerger_Factory.create(),
        providesThreadExecutorProvider,
        providesPostExecutionThreadProvider);
    // GetSneakPeekList and GetMagazine must both precede the widget repository and the fetch
    // controller, which take them.
    this.getSneakPeekListProvider = GetSneakPeekList_Factory.create(
        providesSneakPeekListRepositoryProvider,
        providesThreadExecutorProvider,
        providesPostExecutionThreadProvider);
    this.magazineDataRepositoryProvider =
        MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesMagazineRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesMagazineRepositoryFactory.create(
            repositoryModuleParam, magazineDataRepositoryProvider));
    this.getMagazineProvider = GetMagazine_Factory.create(
        providesMagazineRepositoryProvider,
        providesThreadExecutorProvider,
        providesPostExecutionThreadProvider);
    // The app-template widget repository takes all three interactors. It must also precede
    // providesWidgetRepositoryProvider, which the widget configuration controller then takes.
    this.providesAppTemplateWidgetRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory.create(
            repositoryModuleParam,
            getConfigProvider,
            getSneakPeekListProvider,
            getMagazineProvider,
            providesImageUrlProvider,
            providesThreadExecutorProvider,
            WidgetMapper_Factory.create(),
            providesContextProvider));
    this.providesWidgetRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesWidgetRepositoryFactory.create(
            repositoryModuleParam, providesAppTemplateWidgetRepositoryProvider));
    // This controller is not wrapped in LazyFactory.provider. It gets its own DetailsModelMapper
    // factory from a separate create() call, and ArticleBridge does the same.
    this.widgetConfigurationControllerProvider = WidgetConfigurationController_Factory.create(
        providesWidgetRepositoryProvider,
        getConfigProvider,
        providesThreadExecutorProvider,
        providesContextProvider,
        DetailsModelMapper_Factory.create());
    // ApplicationLifecycle, the global ads controller and PaywallManager all take the same
    // providesPaywall$paywall_releaseProvider.
    this.applicationLifecycleProvider = LazyFactory.provider(ApplicationLifecycle_Factory.create(
        providesApplicationProvider,
        providesAccountProvider,
        providesPaywall$paywall_releaseProvider));
    // The fetch chain runs from fetch config controller to fetch controller to fetch list queue to
    // application prefetch controller. Network info only has to precede the queue, which also
    // takes it.
    this.fetchConfigControllerProvider = LazyFactory.provider(FetchConfigController_Factory.create(
        providesContextProvider, providesThreadExecutorProvider, getConfigProvider));
    this.fetchControllerProvider = LazyFactory.provider(FetchController_Factory.create(
        providesThreadExecutorProvider, getSneakPeekListProvider, getMagazineProvider, fetchConfigControllerProvider));
    this.prefetchUtilProvider = PrefetchUtil_Factory.create(providesAppConfigurationProvider);
    this.providesNetworkInfoProvider =
        LazyFactory.provider(ApplicationModule_ProvidesNetworkInfoFactory.create(
            applicationModuleParam, applicationProvider));
    this.fetchListQueueProvider = LazyFactory.provider(FetchListQueue_Factory.create(
        fetchControllerProvider, providesNetworkInfoProvider));
    this.applicationPrefetchControllerProvider =
        LazyFactory.provider(ApplicationPrefetchController_Factory.create(
            fetchControllerProvider,
            providesRemoteConfigurationProvider,
            prefetchUtilProvider,
            fetchListQueueProvider));
    // The audio player controller must precede the delegate, the comparator and the detail audio
    // controller. The actual-detail uuid provider must also precede the detail controller.
    this.audioPlayerActualDetailUuidProvider =
        LazyFactory.provider(AudioPlayerActualDetailUuid_Factory.create());
    this.providesAudioPlayerControllerProvider =
        LazyFactory.provider(ApplicationModule_ProvidesAudioPlayerControllerFactory.create());
    this.providesAudioPlayerDelegateProvider =
        LazyFactory.provider(ApplicationModule_ProvidesAudioPlayerDelegateFactory.create(
            providesAudioPlayerControllerProvider));
    this.provideGlobalAdsControllerProvider =
        LazyFactory.provider(ApplicationModule_ProvideGlobalAdsControllerFactory.create(
            applicationModuleParam, providesContextProvider, providesPaywall$paywall_releaseProvider));
    this.providesArticleOpenerFactoryProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(
            configurationModuleParam));
    this.articleBridgeProvider = LazyFactory.provider(ArticleBridge_Factory.create(
        DetailsModelMapper_Factory.create(),
        providesOnetAnalyticsProvider,
        providesAppConfigurationProvider,
        EventFactory_Factory.create(),
        ArticleTagFinder_Factory.create()));
    this.providesCustomNavigationModelsProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(
            configurationModuleParam));
    this.provideDeepLinkNavigatorProvider =
        LazyFactory.provider(ApplicationModule_ProvideDeepLinkNavigatorFactory.create(applicationModuleParam));
    this.providesToolbarConfigurationProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesToolbarConfigurationFactory.create(
            configurationModuleParam));
    this.paywallAnalyticsProvider =
        LazyFactory.provider(PaywallAnalytics_Factory.create(providesOnetAnalyticsProvider));
    this.providesViewConfigurationProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesViewConfigurationFactory.create(
            configurationModuleParam));
    this.paywallManagerProvider = LazyFactory.provider(PaywallManager_Factory.create(
        providesAppConfigurationProvider, providesPaywall$paywall_releaseProvider));
    this.articleIdDataRepositoryProvider =
        ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesArticleIdRepositoryProvider =
        LazyFactory.provider(RepositoryModule_ProvidesArticleIdRepositoryFactory.create(
            repositoryModuleParam, articleIdDataRepositoryProvider));
    this.providesArticleFilterFactoryProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(
            configurationModuleParam));
    this.providesFlingGestureDetectorProvider =
        LazyFactory.provider(ApplicationModule_ProvidesFlingGestureDetectorFactory.create(
            applicationModuleParam, providesContextProvider));
    this.providesExtraButtonMethodProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesExtraButtonMethodFactory.create(
            configurationModuleParam));
    this.providesVuukleProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesVuukleFactory.create(configurationModuleParam));
    // VuukleComments is not wrapped. It sits between the Vuukle configuration provider and the
    // HTML builder, which takes it.
    this.vuukleCommentsProvider = VuukleComments_Factory.create(providesVuukleProvider);
    this.vuukleCommentsHtmlBuilderProvider =
        LazyFactory.provider(VuukleCommentsHtmlBuilder_Factory.create(
            providesContextProvider, vuukleCommentsProvider));
    // providesEventsApiProvider is read here but not assigned in this method.
    this.provideAppEventReporterProvider =
        LazyFactory.provider(AnalyticsModule_ProvideAppEventReporterFactory.create(
            analyticsModuleParam, providesEventsApiProvider));
    // This step assigns the raw-typed field. It must come before the detail audio controller.
    this.audioComparatorProvider = AudioComparator_Factory.create(providesAudioPlayerControllerProvider);
    this.appInfoProvider = AppInfo_Factory.create(providesContextProvider);
    this.detailAudioControllerProvider = DetailAudioController_Factory.create(
        providesAudioPlayerControllerProvider,
        audioComparatorProvider,
        appInfoProvider,
        AudioButtons_Factory.create(),
        providesAudioPlayerDelegateProvider,
        audioPlayerActualDetailUuidProvider);
    this.providesRelatedArticleOpenerFactoryProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory.create(
            configurationModuleParam));
    this.providesSplashBannerProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesSplashBannerFactory.create(configurationModuleParam));
    // The push settings provider is not wrapped in LazyFactory.provider, and AppSettingsProvider
    // takes it, so it must come first.
    this.providePushSettingsProvider =
        ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam);
    this.appSettingsProvider =
        AppSettingsProvider_Factory.create(providesContextProvider, providePushSettingsProvider);
    this.providesPushLibraryProvider =
        LazyFactory.provider(ConfigurationModule_ProvidesPushLibraryFactory.create(configurationModuleParam));
  }
}
