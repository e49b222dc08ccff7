package pl.lordator.android.lib.apptemplate.ioc.component;

import java.util.List;

import javax.inject.Provider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesWebActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainPresenterFactory;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineRendererBuilder_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Object graph for the app template. Each inject method fills the members of an instance built
 * elsewhere, and each private factory method builds a new object from the providers below. Every
 * non-final provider field must be assigned before any of these methods runs; calling get() on a
 * null field throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  private Provider<AppSettingsProvider> appSettingsProvider;

  /**
   * Held directly rather than behind a Provider because the activity decorators are asked of the
   * module on every injection, with no caching here.
   */
  private final ConfigurationModule configurationModule;

  private Provider<Paywall> providesPaywall$paywall_releaseProvider;

  private Provider<FetchController> fetchControllerProvider;

  private Provider<Account> providesAccountProvider;

  private Provider<PaidContentVerifier> providePaidContentVerifierProvider;

  private Provider<PrivacyWrapper> privacyWrapperProvider;

  /**
   * Plain Provider<String>, so the compiler cannot catch it being swapped with another String
   * argument in the renderer builder calls.
   */
  private Provider<String> providesVersionNameProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

  private Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  private Provider<AppTemplateViewConfiguration> providesViewConfigurationProvider;

  private Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

  private Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

  private Provider<Tracker> providesTrackerProvider;

  private Provider<DateMapper> providesDateMapperProvider;

  private Provider<DataRendererFactory> providesDataRendererFactoryProvider;

  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  private Provider<CustomSectionRendererFactory> providesCustomSectionRendererFactoryProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  private Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

  /**
   * Same type as the field above. Swapping the two in newsListPresenter() would still compile but
   * would hand the regular decorator where the native one is expected, and the reverse.
   */
  private Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

  private Provider<ListElementsInjectionConfiguration> providesDailyneedsConfigurationProvider;

  private Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

  private Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  private Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  private Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;

  private Provider<AppTemplateAdvertisementConfiguration.SplashBanner> providesSplashBannerProvider;

  private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  private Provider<AppEventsReporter> provideAppEventReporterProvider;

  private Provider<ArticleBridge> articleBridgeProvider;

  /**
   * Members are set one after another. If any get() throws, the activity is left partly injected
   * with the earlier fields already set. The same holds for every inject method here.
   */
  private PaidActivity injectPaidActivity(PaidActivity instance) {
    PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaidActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    PaidActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
    return instance;
  }

  private PaidContentListItemDecorator injectPaidContentListItemDecorator(
      PaidContentListItemDecorator instance) {
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
    PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    // subscriptionPresenter() is called, not a provider, so every injection builds the presenter
    // through that method rather than reading a held field.
    PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(instance, subscriptionPresenter());
    PaywallBlockFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    PaywallBlockFragment_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    return instance;
  }

  private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
    // appSettingsProvider() is a method distinct from the field of the same name; Java keeps
    // fields and methods in separate namespaces.
    PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
    PushOnboardingActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  private PushRedirectingActivity injectPushRedirectingActivity(PushRedirectingActivity instance) {
    PushRedirectingActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
    PushSettingsFragment_MembersInjector.injectPresenter(instance, pushSettingsPresenter());
    return instance;
  }

  private RealmConfigurationController injectRealmConfigurationController(
      RealmConfigurationController instance) {
    // The remover comes from oldEntitiesRemover() on each injection, not from a stored provider.
    RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, oldEntitiesRemover());
    RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
    RealmConfigurationController_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the BaseArticleListActivity members are filled here; SearchActivity adds no injected
   * members of its own.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    BaseArticleListActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    // A fresh EventFactory is created for every SearchActivity injection, so no state is shared
    // between activities through it.
    BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
    return instance;
  }

  private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
    // The ArticleListFragment base-class member is set before the SearchListFragment ones. Each
    // call builds a new renderer builder, presenter and mapper.
    ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
    SearchListFragment_MembersInjector.injectSearchListPresenter(instance, searchListPresenter());
    SearchListFragment_MembersInjector.injectNextToSearchQueryMapper(instance, nextToSearchQueryMapper());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
    // Splash banner and advertisement configuration come from separate providers, so they can be
    // changed independently.
    SplashActivity_MembersInjector.injectSplashBanner(instance, providesSplashBannerProvider.get());
    SplashActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    SplashActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
    SplashActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    SplashActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    SplashActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    SplashActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    SplashActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SplashActivity_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());
    return instance;
  }

  private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
    // The BaseListActivity members are set first, then the SubcategoryActivity members, mirroring
    // the class hierarchy.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    SubcategoryActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    // The decorator is requested from configurationModule on every injection, so whether it is
    // shared depends only on the module.
    SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(instance, ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(configurationModule));
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    // Like the subcategory decorator, this one is asked of the module each time and is not stored
    // here.
    WebViewActivity_MembersInjector.injectDecorator(instance, ConfigurationModule_ProvidesWebActivityDecoratorFactory.providesWebActivityDecorator(configurationModule));
    WebViewActivity_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
    WebViewActivity_MembersInjector.injectVuukleCommentsFragmentHelper(instance, vuukleCommentsFragmentHelperProvider.get());
    WebViewActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  /**
   * The declared return type is Object, so callers must cast. The arguments are the same seven, in
   * the same order, as in newsListRendererBuilder(), and a change to one list usually needs the
   * same change to the other.
   */
  private Object magazineRendererBuilder() {
    return MagazineRendererBuilder_Factory.newInstance(providesTrackerProvider.get(), providesDateMapperProvider.get(), providesDataRendererFactoryProvider.get(), providesAppConfigurationProvider.get(), providesVersionNameProvider.get(), providePaidContentVerifierProvider.get(), providesCustomSectionRendererFactoryProvider.get());
  }

  private MainActivity.MainActivityDecorator mainActivityDecorator() {
    // The main activity decorator depends only on the view configuration, read at the moment of
    // the call.
    return MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator(providesViewConfigurationProvider.get());
  }

  private MainPresenter mainPresenter() {
    // Argument order must follow the module method's parameters; prefetchUtil() is built per call,
    // while the rest come from providers.
    return MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), prefetchUtil(), providesRemoteConfigurationProvider.get(), providesPostExecutionThreadProvider.get(), providesAppConfigurationProvider.get());
  }

  private NativeAdProvider nativeAdProvider() {
    // A new NativeAdProvider is built on every call, with the advertisement configuration and
    // account read at that moment.
    return new NativeAdProvider(context(), providesAdvertisementProvider.get(), providesAccountProvider.get());
  }

  private NavigationPresenter navigationPresenter() {
    // Built in two steps: the factory fills the ten constructor arguments, then
    // injectNavigationPresenter sets the remaining members on the result. Code that uses the
    // presenter from its constructor sees only the constructor arguments.
    return injectNavigationPresenter(NavigationPresenter_Factory.newInstance(context(), fetchControllerProvider.get(), providesOnetAnalyticsProvider.get(), providesAppConfigurationProvider.get(), providesRemoteConfigurationProvider.get(), providesAccountProvider.get(), providesPostExecutionThreadProvider.get(), providesOnetKontoConfigurationProvider.get(), providesCustomNavigationModelsProvider.get(), providesPaywall$paywall_releaseProvider.get()));
  }

  private NewsListFromTagPresenter newsListFromTagPresenter() {
    // The tag list comes from getTagList() at construction time, so each presenter holds the list
    // as it was when it was built.
    return new NewsListFromTagPresenter(getTagList(), providesThreadExecutorProvider.get(), providesImageUrlProvider.get(), observableUseCase());
  }

  private NewsListPresenter newsListPresenter() {
    // As with navigationPresenter(), construction is followed by member injection. The two
    // AdvertisementListProvider arguments are passed as regular then native, matching their field
    // names.
    return injectNewsListPresenter(NewsListPresenter_Factory.newInstance(fetchControllerProvider.get(), providesImageUrlProvider.get(), observableUseCase(), providesAdvertisementProvider.get(), providesSponsoringBannerProvider.get(), providesListConfigurationProvider.get(), providesOnetAnalyticsProvider.get(), providesAdvertisementListDecoratorProvider.get(), providesNativeAdvertisementListDecoratorProvider.get(), providesDailyneedsConfigurationProvider.get()));
  }

  private NewsListRendererBuilder newsListRendererBuilder() {
    // Created with new on every call. The argument list matches magazineRendererBuilder():
    // tracker, date mapper, data renderer factory, app configuration, version name, paid-content
    // verifier, custom section renderer factory.
    return new NewsListRendererBuilder(providesTrackerProvider.get(), providesDateMapperProvider.get(), providesDataRendererFactoryProvider.get(), providesAppConfigurationProvider.get(), providesVersionNameProvider.get(), providePaidContentVerifierProvider.get(), providesCustomSectionRendererFactoryProvider.get());
  }
}
