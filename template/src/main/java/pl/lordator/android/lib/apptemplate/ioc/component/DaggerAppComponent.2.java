package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleComments;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesTextViewPresenterFactory;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.data.onet.datasource.store.TagToNextQueryMapper;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.player.communication.NetworkInfo;

import retrofit2.Retrofit;

/**
 * Wires the application's object graph behind AppComponent. Dependencies are reached either
 * through Provider fields or through the private methods below. Those methods keep no cache, so
 * each call yields a new object built from the providers' current values.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds this same instance under the component's own type. It carries no separate state, so it
   * must always be equal to this and never be reassigned.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * None of these provider fields is final, and none is set in the code shown. Each must be
   * assigned before any factory method below calls get() on it. Otherwise that call throws
   * NullPointerException instead of reporting a missing binding.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Distinct from the appSettingsProvider() method below. Changing how this provider creates its
   * value does not change what that method returns.
   */
  private Provider<AppSettingsProvider> appSettingsProvider;

  private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<OnetApiConfig> providesOnetApiConfigProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<NetworkInfo> providesNetworkInfoProvider;

  private Provider<OnetApi> providesOnetApiProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  /**
   * Names carrying the $paywall_release suffix must be used exactly as written wherever they are
   * referenced.
   */
  private Provider<Paywall> providesPaywall$paywall_releaseProvider;

  private Provider<PianoConfiguration> providesPianoLibConfigurationProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  private Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

  private Provider<FacebookConfiguration> providesFacebookProvider;

  private Provider<PrivacyWrapper> privacyWrapperProvider;

  private Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

  private Provider<Tracker> providesTrackerProvider;

  private Provider<AppTemplateViewConfiguration> providesViewConfigurationProvider;

  private Provider<PaywallAccount> providesPaywallAccountProvider;

  private Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

  private Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

  private Provider<Retrofit> providesOnetRetrofitProvider;

  private Provider<PaywallPreferences> providesPreferences$paywall_releaseProvider;

  private Provider<AppTemplateApplicationConfiguration.PianoConfiguration> providesPianoConfigurationProvider;

  private Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  private Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private Provider<SubscriptionRepository> providesSubscriptionRepository$paywall_releaseProvider;

  private Provider<PianoApiClient> providesPianoApiClient$paywall_releaseProvider;

  private Provider<TermsClient> termsClientProvider;

  private Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  private Provider<SubscriptionPianoRepository> providesSubscriptionStatusRepository$paywall_releaseProvider;

  private Provider<SubscriptionBuyer> subscriptionBuyerProvider;

  private Provider<LogRepository> providesLogRepository$paywall_releaseProvider;

  private Provider<LogUseCase> providesLogUseCase$paywall_releaseProvider;

  private Provider<PaywallExecutorFactory> providesPaywallExecutorFactoryProvider;

  private Provider<SubscriptionInfo> subscriptionInfoProvider;

  private Provider<SubscriptionStatus> subscriptionStatusProvider;

  private Provider<TermsRepository> providesTermsRepository$paywall_releaseProvider;

  private Provider<PriceRepository> providesPriceRepository$paywall_releaseProvider;

  private Provider<UpdatePriceUseCase> providesUpdatePriceUseCase$paywall_releaseProvider;

  private Provider<PriceUpdateExecutor> providesPlayPriceUpdateExecutor$paywall_releaseProvider;

  private Provider<SubscriptionUseCase> providesSubscriptionUseCase$paywall_releaseProvider;

  private Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  private Provider<TermsUseCase> providesTermsUseCase$paywall_releaseProvider;

  private Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  private Provider<SubscriptionPlayRepository> providesSubscriptionStatusPlayRepository$paywall_releaseProvider;

  private Provider<SubscriptionPlayUseCase> providesSubscriptionStatusPlayUseCase$paywall_releaseProvider;

  private Provider<SubscriptionPianoUseCase> providesSubscriptionStatusUseCase$paywall_releaseProvider;

  private Provider<VuukleConfiguration> providesVuukleProvider;

  private Provider<VuukleComments> vuukleCommentsProvider;

  private Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  private Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;

  private Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

  private Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

  private Provider<GdprConfiguration> providesGdprProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  private Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

  private Provider<ListStyle> providesListStyleProvider;

  private Provider<MagazineRepository> providesMagazineRepositoryProvider;

  private Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

  private Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

  private Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> providesOcdnConfigurationProvider;

  private Provider<AppTemplateAdvertisementConfiguration.Player> providesPlayerProvider;

  private Provider<PushLibrary> providesPushLibraryProvider;

  private Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> providesRelatedArticleOpenerFactoryProvider;

  private Provider<RelatedRepository> providesRelatedRepositoryProvider;

  private Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;

  private Provider<AppTemplateViewConfiguration.Social> providesSocialProvider;

  private Provider<AppTemplateAdvertisementConfiguration.SplashBanner> providesSplashBannerProvider;

  private Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;

  private Provider<AppTemplateViewConfiguration.ToolbarConfiguration> providesToolbarConfigurationProvider;

  /**
   * The only binding of type String in this component. Calls to get() return the version name as
   * that provider supplies it.
   */
  private Provider<String> providesVersionNameProvider;

  private Provider<ViewOrderProvider> providesViewOrderProvider;

  private Provider<WidgetRepository> providesWidgetRepositoryProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<QuestionDomainMapper> questionDomainMapperProvider;

  private Provider<QuestionEntityMapper> questionEntityMapperProvider;

  private Provider<QuizDomainMapper> quizDomainMapperProvider;

  private Provider<QuizEntityMapper> quizEntityMapperProvider;

  private Provider<RegionMapper> regionMapperProvider;

  private Provider<RelatedDataRepository> relatedDataRepositoryProvider;

  private Provider<RelatedListDomainMapper> relatedListDomainMapperProvider;

  private Provider<RelatedListEntityMapper> relatedListEntityMapperProvider;

  private Provider<RelatedMapper> relatedMapperProvider;

  private Provider<RowsDomainMapper> rowsDomainMapperProvider;

  private Provider<RowsEntityMapper> rowsEntityMapperProvider;

  private Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerProvider;

  private Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  private Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private Provider<SneakPeekListDataRepository> sneakPeekListDataRepositoryProvider;

  private Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  private Provider<SneakPeekListEntityMapper> sneakPeekListEntityMapperProvider;

  private Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  private Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider;

  private Provider<UiExecutor> uiExecutorProvider;

  private Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider;

  private Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

  private Provider<WidgetConfigurationController> widgetConfigurationControllerProvider;

  /**
   * The module instances are final and kept for the component's lifetime. Factory calls such as
   * the one for push settings pass the module itself, so it must be non-null when those methods
   * run.
   */
  private final ConfigurationModule configurationModule;

  private final ApplicationModule applicationModule;

  /**
   * The application instance is kept final for the component's lifetime. It is stored separately
   * from providesApplicationProvider, which the analytics controller reads instead.
   */
  private final AppTemplateApplication application;

  private final OnetApiModule onetApiModule;

  /**
   * A new presenter is created on every call. The about configuration is read through its provider
   * at call time, not captured once, so any scoping lives in that provider rather than here.
   */
  private AboutTextViewPresenter aboutTextViewPresenter() {
    return MainActivityModule_ProvidesTextViewPresenterFactory.providesTextViewPresenter(providesAboutConfigurationProvider.get());
  }

  /**
   * A fresh controller is built per call from context() and the thread executor provider. Two
   * callers therefore never share controller state through this method.
   */
  private AdvertisementConfigurationController advertisementConfigurationController() {
    return new AdvertisementConfigurationController(context(), providesThreadExecutorProvider.get());
  }

  /**
   * Arguments are positional and must match the constructor order: application, analytics, Gemius,
   * Facebook, privacy wrapper, events API. Reordering two of the same type would still compile
   * silently. Every call builds a fresh controller, while each argument is as shared or as fresh
   * as its own provider makes it.
   */
  private AnalyticsConfigurationController analyticsConfigurationController() {
    return new AnalyticsConfigurationController(providesApplicationProvider.get(),
        providesOnetAnalyticsProvider.get(), providesGemiusProvider.get(), providesFacebookProvider.get(),
        privacyWrapperProvider.get(), providesEventsApiProvider.get());
  }

  /**
   * AppInfo is rebuilt from context() on each call and never cached here. Callers that need one
   * consistent instance have to keep their own reference.
   */
  private AppInfo appInfo() {
    return AppInfo_Factory.newInstance(context());
  }

  /**
   * This method and the appSettingsProvider field share a name but are separate paths. The method
   * builds a new AppSettingsProvider on every call and never reads the field, so objects obtained
   * through each path need not be the same instance. The push settings argument is also requested
   * from configurationModule again on each call.
   */
  private AppSettingsProvider appSettingsProvider() {
    return new AppSettingsProvider(context(),
        ConfigurationModule_ProvidePushSettingsProviderFactory.providePushSettingsProvider(configurationModule));
  }

  /**
   * This wraps whatever navigationPresenter() returns in the MainActivityModule factory. A new
   * presenter therefore comes back on each call unless that method or the factory reuses one.
   */
  private AppTemplateNavigationPresenter appTemplateNavigationPresenter() {
    return MainActivityModule_ProvidesPresenterFactory.providesPresenter(navigationPresenter());
  }
}
