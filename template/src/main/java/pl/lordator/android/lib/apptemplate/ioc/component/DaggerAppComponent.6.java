package pl.lordator.android.lib.apptemplate.ioc.component;

import reactive.Observable2;

import javax.inject.Provider;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication_MembersInjector;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesTrackerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAboutConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDailyneedsConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.api.onet.OnetApiModule;

import injection.LazyFactory;

/**
 * Component wiring: each Provider field is assigned once during initialization and then only read
 * by the inject methods below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by initialize3 when building pushManagerProvider, so it must be assigned before
   * initialize3 runs. The method appSettingsProvider() used for the push receiver is a separate
   * path from this field.
   */
  private Provider<AppSettingsProvider> appSettingsProvider;
  
  private Provider<PushManager> pushManagerProvider;
  
  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;
  
  private Provider<PushLibrary> providesPushLibraryProvider;
  
  private Provider<Account> providesAccountProvider;
  
  private Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;
  
  private Provider<PrivacyWrapper> privacyWrapperProvider;
  
  private Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;
  
  /**
   * This field and the native and magazine decorator fields share the type
   * AdvertisementListProvider. Swapping which factory goes into which field still compiles, so
   * only the field names tell them apart.
   */
  private Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;
  
  private Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;
  
  private Provider<ListElementsInjectionConfiguration> providesDailyneedsConfigurationProvider;
  
  private Provider<OnetAnalytics> providesOnetAnalyticsProvider;
  
  private Provider<AudioPlayerController> providesAudioPlayerControllerProvider;
  
  private Provider<AudioVideoMediator> audioVideoMediatorProvider;
  
  private Provider<Tracker> providesTrackerProvider;
  
  private Provider<AppEventsReporter> provideAppEventReporterProvider;
  
  private Provider<ArticleBridge> articleBridgeProvider;
  
  private Provider<ThreadExecutor> providesThreadExecutorProvider;
  
  private Provider<DataRendererFactory> providesDataRendererFactoryProvider;
  
  private Provider<CustomSectionRendererFactory> providesCustomSectionRendererFactoryProvider;
  
  private Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;
  
  private Provider<ApplicationLifecycle> applicationLifecycleProvider;
  
  private Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerProvider;
  
  private Provider<WidgetConfigurationController> widgetConfigurationControllerProvider;
  
  private Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;
  
  private Provider<AdsManager> provideGlobalAdsControllerProvider;
  
  private Provider<VuukleConfiguration> providesVuukleProvider;
  
  private Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;
  
  private Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;
  
  private Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;
  
  private Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;
  
  /**
   * The only String-typed provider here, consumed by AboutActivity as the version name.
   */
  private Provider<String> providesVersionNameProvider;
  
  private Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;
  
  private Provider<Observable2<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;
  
  /**
   * Every factory built here receives the current values of fields such as appSettingsProvider,
   * providesPushLibraryProvider, providesAdvertisementProvider, privacyWrapperProvider and
   * providesOnetAnalyticsProvider. Java passes the reference held at call time, so those fields
   * must be assigned before this method runs. If they are still null here, the factories keep null
   * and fail only when first used.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam, final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication appTemplateApplicationParam) {
    // The push manager is built from the settings and push library providers. The push receiver
    // takes its instance from this provider, not by constructing its own.
    this.pushManagerProvider = LazyFactory.provider(PushManager_Factory.create(appSettingsProvider, providesPushLibraryProvider));
    this.providesListConfigurationProvider = LazyFactory.provider(ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
    // The list, native and magazine decorators all take the same advertisement and privacy wrapper
    // providers. Only the ConfigurationModule method differs, which lets ads in every list follow
    // one privacy state.
    this.providesAdvertisementListDecoratorProvider = LazyFactory.provider(ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    this.providesNativeAdvertisementListDecoratorProvider = LazyFactory.provider(ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    this.providesDailyneedsConfigurationProvider = LazyFactory.provider(ConfigurationModule_ProvidesDailyneedsConfigurationFactory.create(configurationModuleParam));
    // Depends on the app configuration and audio player controller providers, which are assigned
    // outside this method.
    this.audioVideoMediatorProvider = LazyFactory.provider(AudioVideoMediator_Factory.create(providesAppConfigurationProvider, providesAudioPlayerControllerProvider));
    this.providesTrackerProvider = LazyFactory.provider(AnalyticsModule_ProvidesTrackerFactory.create(analyticsModuleParam, providesOnetAnalyticsProvider));
    this.providesDataRendererFactoryProvider = LazyFactory.provider(ConfigurationModule_ProvidesDataRendererFactoryFactory.create(configurationModuleParam));
    this.providesCustomSectionRendererFactoryProvider = LazyFactory.provider(ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory.create(configurationModuleParam));
    this.vuukleCommentsFragmentHelperProvider = LazyFactory.provider(VuukleCommentsFragmentHelper_Factory.create(providesVuukleProvider, providesAccountProvider));
    this.providesAboutConfigurationProvider = LazyFactory.provider(ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
    this.providesAdvertisementMagazineDecoratorProvider = LazyFactory.provider(ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
  }
  
  /**
   * Fills the members of an existing application object in place and returns that same object.
   * Members taken with get() are resolved right here, so a failing provider throws during
   * injection. The sneak-peek, web view and widget controllers are instead handed
   * LazyFactory.lazy(...) of their provider, so no get() is made on them at this point.
   */
  private AppTemplateApplication injectAppTemplateApplication(AppTemplateApplication instance) {
    // The first member filled; its provider's get() is called here, before the controllers below
    // are supplied.
    AppTemplateApplication_MembersInjector.injectRemoteConfig(instance, providesAtRemoteConfigProvider.get());
    AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(instance, strictModeConfigurationController());
    AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(instance, LazyFactory.lazy(sneakPeekConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectArticleConfigurationController(instance, articleConfigurationController());
    AppTemplateApplication_MembersInjector.injectOcdnConfigurationController(instance, ocdnConfigurationController());
    AppTemplateApplication_MembersInjector.injectFrescoConfigurationController(instance, frescoConfigurationController());
    AppTemplateApplication_MembersInjector.injectRealmConfigurationController(instance, realmConfigurationController());
    AppTemplateApplication_MembersInjector.injectAnalyticsConfigurationController(instance, analyticsConfigurationController());
    AppTemplateApplication_MembersInjector.injectBranchIoConfigurationController(instance, branchIoConfigurationController());
    AppTemplateApplication_MembersInjector.injectAdvertisementConfigurationController(instance, advertisementConfigurationController());
    // This factory's create() takes no providers, so the web view controller depends on nothing in
    // this component.
    AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(instance, LazyFactory.lazy(WebViewConfigurationController_Factory.create()));
    AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(instance, LazyFactory.lazy(widgetConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectRemoteConfigurationController(instance, remoteConfigurationController());
    AppTemplateApplication_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AppTemplateApplication_MembersInjector.injectSpringbokController(instance, springbokController());
    AppTemplateApplication_MembersInjector.injectApplicationPrefetchController(instance, applicationPrefetchControllerProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAccountConfigurationController(instance, onetAccountConfigurationController());
    AppTemplateApplication_MembersInjector.injectAudioPlayerConfigurationController(instance, audioPlayerConfigurationController());
    AppTemplateApplication_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
    return instance;
  }
  
  /**
   * Push receiver members are filled on the given instance, and that same instance is returned.
   * The settings come from appSettingsProvider(), the method, while the push manager was wired
   * with the field of the same name.
   */
  private AppTemplatePushReceiver injectAppTemplatePushReceiver(AppTemplatePushReceiver instance) {
    AppTemplatePushReceiver_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    AppTemplatePushReceiver_MembersInjector.injectSettings(instance, appSettingsProvider());
    AppTemplatePushReceiver_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AppTemplatePushReceiver_MembersInjector.injectPushMessageParser(instance, pushMessageParser());
    AppTemplatePushReceiver_MembersInjector.injectPushNotification(instance, pushNotification());
    return instance;
  }
  
  /**
   * The version name comes from the String provider; every other member comes from shared
   * component providers or a component method.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    AboutActivity_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
    AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance, aboutTextViewPresenter());
    AboutActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    return instance;
  }
  
  /**
   * Only the sneak-peek repository and context are set here; the instance is mutated in place and
   * returned.
   */
  private ArticleConfigurationController injectArticleConfigurationController(ArticleConfigurationController instance) {
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance, providesSneakPeekListRepositoryProvider.get());
    ArticleConfigurationController_MembersInjector.injectContext(instance, context());
    return instance;
  }
  
  /**
   * The delegate observable goes in as LazyFactory.lazy(...) of its provider rather than a value
   * from get(). Every other member is resolved with get() at injection time.
   */
  private AudioPlayerAnalytics injectAudioPlayerAnalytics(AudioPlayerAnalytics instance) {
    AudioPlayerAnalytics_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectActualDetailUuid(instance, audioPlayerActualDetailUuidProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAudioPlayerDelegateObservable(instance, LazyFactory.lazy(providesAudioPlayerDelegateProvider));
    return instance;
  }
  
  /**
   * The initializer and analytics come from component methods, while the thread executor comes
   * from the shared provider.
   */
  private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(AudioPlayerConfigurationController instance) {
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(instance, audioPlayerInitializer());
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerAnalytics(instance, audioPlayerAnalytics());
    AudioPlayerConfigurationController_MembersInjector.injectThreadExecutor(instance, providesThreadExecutorProvider.get());
    return instance;
  }
  
  /**
   * Context, app info and app configuration are all set on the given instance before it is
   * returned.
   */
  private AudioPlayerInitializer injectAudioPlayerInitializer(AudioPlayerInitializer instance) {
    AudioPlayerInitializer_MembersInjector.injectContext(instance, context());
    AudioPlayerInitializer_MembersInjector.injectAppInfo(instance, appInfo());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }
  
  private BaseArticleListActivity injectBaseArticleListActivity(BaseArticleListActivity instance) {
    BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    BaseArticleListActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    // A new EventFactory is created for every activity injected, so no instance is shared between
    // activities through this component.
    BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
    return instance;
  }
  
  /**
   * Only the account is injected, and it comes from the same provider the Vuukle comments helper
   * uses.
   */
  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    AgreementActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    return instance;
  }
}
