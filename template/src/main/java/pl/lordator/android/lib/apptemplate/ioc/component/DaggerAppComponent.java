package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import common.Observable2;

import java.util.List;

import javax.inject.Provider;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionClient;
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;

/**
 * Generated dependency-injection component. The fields below hold providers for the app's
 * mappers, repositories, controllers and configuration objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is a javax.inject.Provider, and get() may hand back a fresh or a shared instance
   * depending on how the binding is scoped, so callers should assume neither. The fields are not
   * final and have no initializer, so each is null until assigned, and calling get() before then
   * throws NullPointerException.
   */
  private Provider<Context> providesContextProvider;

  /**
   * A bare String binding. The type gives no protection against mixing this value up with any
   * other String, so the field name is the only guard.
   */
  private Provider<String> providesBuildTypeProvider;

  private Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<ArticleIdMapper> articleIdMapperProvider;

  private Provider<ArticleIdDataRepository> articleIdDataRepositoryProvider;

  private Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  /**
   * Has the same type as providesAdvertisementMagazineDecoratorProvider, so nothing in the type
   * tells the two apart. Only the field name does, and swapping them still compiles.
   */
  private Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

  private Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  private Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

  private Provider<GetSneakPeekList> getSneakPeekListProvider;

  private Provider<ArticleDateMapper> providesArticleDateMapperProvider;

  private Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  private Provider<DateMapper> providesDateMapperProvider;

  private Provider<AppEventsReporter> provideAppEventReporterProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<ConfigEntityMapper> configEntityMapperProvider;

  private Provider<MagazineMapper> magazineMapperProvider;

  private Provider<MagazineEntityMapper> magazineEntityMapperProvider;

  private Provider<ImageEntityMapper> imageEntityMapperProvider;

  private Provider<DetailsMapper> detailsMapperProvider;

  private Provider<ContentEntityMapper> contentEntityMapperProvider;

  private Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  private Provider<AnswerEntityMapper> answerEntityMapperProvider;

  private Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  private Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  private Provider<BlockEntityMapper> blockEntityMapperProvider;

  private Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  private Provider<ConfigMapper> configMapperProvider;

  private Provider<ArticleDomainMapper> articleDomainMapperProvider;

  private Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  private Provider<AnswerDomainMapper> answerDomainMapperProvider;

  private Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  private Provider<MetaDomainMapper> metaDomainMapperProvider;

  private Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  private Provider<BlockDomainMapper> blockDomainMapperProvider;

  private Provider<HeaderDomainMapper> headerDomainMapperProvider;

  private Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  private Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  private Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  /**
   * Typed to the domain ArticleRepository and held apart from articleDataRepositoryProvider, which
   * is typed to ArticleDataRepository. The two are separate fields, and this declaration does not
   * make them yield the same object.
   */
  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  private Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  private Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

  private Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  /**
   * Domain-typed counterpart of articleIdDataRepositoryProvider. The two are distinct fields with
   * distinct declared types.
   */
  private Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

  private Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private Provider<MagazineDataRepository> magazineDataRepositoryProvider;

  private Provider<GetMagazine> getMagazineProvider;

  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  private Provider<GetConfig> getConfigProvider;

  private Provider<ListDomainMapper> listDomainMapperProvider;

  /**
   * The name drops the usual Provider ending because the bound type already ends in Provider.
   * get() returns an AppSettingsProvider instance. composerRequestProvider and
   * providePushSettingsProvider follow the same pattern.
   */
  private Provider<AppSettingsProvider> appSettingsProvider;

  private Provider<ConfigDomainMapper> configDomainMapperProvider;

  /**
   * Keyed to the AppTemplateApplication subclass. It stands apart from providesApplicationProvider
   * and providesContextProvider, even though its type extends both of theirs.
   */
  private Provider<AppTemplateApplication> applicationProvider;

  private Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private Provider<ArticleBridge> articleBridgeProvider;

  /**
   * Separate from providesArticleRepositoryProvider. Code that needs the domain ArticleRepository
   * type should go through that field instead.
   */
  private Provider<ArticleDataRepository> articleDataRepositoryProvider;

  /**
   * Declared as a raw Provider, so get() returns Object and every use needs a cast that nothing
   * here checks. Unlike the other fields, the element type is not fixed by this declaration.
   */
  private Provider audioComparatorProvider;

  private Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

  private Provider<AudioVideoMediator> audioVideoMediatorProvider;

  private Provider<BundleClient> bundleClientProvider;

  private Provider<ComposerRequestProvider> composerRequestProvider;

  private Provider<ConversionClient> conversionClientProvider;

  private Provider<ConversionExecutor> conversionExecutorProvider;

  private Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  private Provider<DetailAudioController> detailAudioControllerProvider;

  private Provider<DetailsEntityMapper> detailsEntityMapperProvider;

  private Provider<EnvironmentInterceptor> environmentInterceptorProvider;

  private Provider<FetchConfigController> fetchConfigControllerProvider;

  private Provider<FetchController> fetchControllerProvider;

  private Provider<FetchListQueue> fetchListQueueProvider;

  private Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  private Provider<ImageDomainMapper> imageDomainMapperProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<LogConversion> logConversionProvider;

  private Provider<NextQueryToSearchQueryMapper> nextQueryToSearchQueryMapperProvider;

  private Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

  private Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  /**
   * Despite the name, get() yields a PaymentConfigProvider, not a PaymentConfig. The provider of
   * PaymentConfig itself is paymentConfigProvider2, so check the type before picking one of the
   * two.
   */
  private Provider<PaymentConfigProvider> paymentConfigProvider;

  /**
   * The 2 suffix only keeps this name apart from paymentConfigProvider. Here get() returns a
   * PaymentConfig.
   */
  private Provider<PaymentConfig> paymentConfigProvider2;

  private Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private Provider<PaywallManager> paywallManagerProvider;

  private Provider<PrefetchUtil> prefetchUtilProvider;

  private Provider<PriceUrlAdder> priceUrlAdderProvider;

  private Provider<PrivacyWrapper> privacyWrapperProvider;

  private Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

  private Provider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

  private Provider<AdsManager> provideGlobalAdsControllerProvider;

  private Provider<PaidContentVerifier> providePaidContentVerifierProvider;

  private Provider<PushSettingsProvider> providePushSettingsProvider;

  private Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;

  /**
   * The $ in this name and the other paywall_release names is an ordinary Java identifier
   * character. References to these fields have to spell it exactly.
   */
  private Provider<AccessStatusApi> providesAccessStatusApi$paywall_releaseProvider;

  private Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

  private Provider<Account> providesAccountProvider;

  /**
   * Same type as providesAdvertisementListDecoratorProvider. Keep each use on the field that
   * matches its name, because a mix-up is not caught at compile time.
   */
  private Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;

  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  private Provider<AppTemplateWidgetRepository> providesAppTemplateWidgetRepositoryProvider;

  private Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

  private Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

  private Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

  private Provider<AudioPlayerController> providesAudioPlayerControllerProvider;

  /**
   * get() returns the Observable2 wrapper, not an AudioPlayerDelegate. Reach the delegate through
   * that wrapper.
   */
  private Provider<Observable2<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;

  private Provider<CategoriesSettingsRepository> providesCategoriesSettingsRepositoryProvider;

  private Provider<ComposerExecutor> providesComposerExecutor$paywall_releaseProvider;

  private Provider<ComposerRepository> providesComposerRepository$paywall_releaseProvider;

  private Provider<ComposerUseCase> providesComposerUseCase$paywall_releaseProvider;

  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  private Provider<ConversionPreferences> providesConversionPreferences$paywall_releaseProvider;

  private Provider<ConversionRepository> providesConversionRepository$paywall_releaseProvider;

  /**
   * The List element type is erased at run time, so a list holding other element types would only
   * fail when an element is read as CustomNavigationModel.
   */
  private Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

  private Provider<CustomSectionRendererFactory> providesCustomSectionRendererFactoryProvider;

  /**
   * The name says Dailyneeds but the type is ListElementsInjectionConfiguration. Callers get that
   * type regardless of the name.
   */
  private Provider<ListElementsInjectionConfiguration> providesDailyneedsConfigurationProvider;

  private Provider<DataRendererFactory> providesDataRendererFactoryProvider;

  private Provider<AppTemplateViewConfiguration.DateMappers> providesDateMappersProvider;
}
