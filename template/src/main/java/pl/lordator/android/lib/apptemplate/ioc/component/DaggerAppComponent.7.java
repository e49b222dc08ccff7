package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideNavigationListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDetailActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesKillSwitchDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.ChooseLoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.ChooseLoginActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_MembersInjector;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;

/**
 * Dependency injection component: fills the injected members of the activities,
 * fragments, presenters and mappers of the app.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept so decorations can be read straight from the module on each injection (DetailActivity,
     * NewsListFragment, MainNavigationView). No result from it is cached in this class, so every
     * call asks the module again.
     */
    private final ConfigurationModule configurationModule;

    /**
     * None of these provider fields is final. Each must hold a provider before any inject method
     * runs, or the first get() on it throws NullPointerException. Whether two targets share one
     * object depends on how the provider was built, not on these methods.
     */
    private Provider<PrivacyWrapper> privacyWrapperProvider;

    private Provider<ArticleBridge> articleBridgeProvider;

    private Provider<DetailAudioController> detailAudioControllerProvider;

    private Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

    private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

    private Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> providesRelatedArticleOpenerFactoryProvider;

    /**
     * The single source of Paywall for DetailActivity, ChooseLoginActivity and LoginActivity.
     */
    private Provider<Paywall> providesPaywall$paywall_releaseProvider;

    private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

    private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

    private Provider<PaywallAnalytics> paywallAnalyticsProvider;

    private Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

    private Provider<AudioVideoMediator> audioVideoMediatorProvider;

    private Provider<AppEventsReporter> provideAppEventReporterProvider;

    /**
     * Used only for the Moshi given to the two query mappers. The module method is called on every
     * such injection.
     */
    private final OnetApiModule onetApiModule;

    private Provider<FetchController> fetchControllerProvider;

    private Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

    private Provider<Account> providesAccountProvider;

    private Provider<PaywallManager> paywallManagerProvider;

    private Provider<AdsManager> provideGlobalAdsControllerProvider;

    private Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

    private Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

    private Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

    private Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

    private Provider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

    /**
     * Fills the fragment's fields in place and returns the same instance, so callers can use it
     * inline. If any get() or helper throws, the instance keeps the fields set before that point.
     */
    private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
        MagazineFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
        MagazineFragment_MembersInjector.injectDfpAdProvider(instance, dfpAdProvider());
        MagazineFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        MagazineFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
        MagazineFragment_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
        MagazineFragment_MembersInjector.injectMagazineRendererBuilder(instance, magazineRendererBuilder());

        return instance;
    }

    /**
     * MainActivity is injected as a BaseListActivity first, so the superclass fields are set
     * before its own. These four steps repeat injectBaseListActivity, so a field added there must
     * be added here too.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
        MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter());
        MainActivity_MembersInjector.injectNavigationPresenter(instance, appTemplateNavigationPresenter());
        MainActivity_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
        // OnetAnalytics is set twice: once in the BaseListActivity field above, once in
        // MainActivity's own field. Both values come from the same provider.
        MainActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        MainActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        MainActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        // The kill switch dialog and the adapter builder come from static module methods with no
        // stored provider, so each injection calls them again.
        MainActivity_MembersInjector.injectKillSwitchDialog(instance, MainActivityModule_ProvidesKillSwitchDialogFactory.providesKillSwitchDialog());
        MainActivity_MembersInjector.injectMainActivityDecorator(instance, mainActivityDecorator());
        MainActivity_MembersInjector.injectAdapterBuilder(instance, MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
        MainActivity_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
        MainActivity_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
        MainActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
        MainActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
        MainActivity_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());

        return instance;
    }

    private DetailActivity injectDetailActivity(DetailActivity instance) {
        DetailActivity_MembersInjector.injectDetailPresenter(instance, detailPresenter());
        DetailActivity_MembersInjector.injectSubscriptionPresenter(instance, subscriptionPresenter());
        DetailActivity_MembersInjector.injectFabController(instance, fabController());
        DetailActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        DetailActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        DetailActivity_MembersInjector.injectFlingGestureDetector(instance, providesFlingGestureDetectorProvider.get());
        // A new mapper per activity; it is never shared with another target.
        DetailActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
        DetailActivity_MembersInjector.injectExtraButtonMethod(instance, providesExtraButtonMethodProvider.get());
        // Read from the configuration module on every injection, not through a provider field.
        DetailActivity_MembersInjector.injectDetailActivityDecorator(instance, ConfigurationModule_ProvidesDetailActivityDecoratorFactory.providesDetailActivityDecorator(configurationModule));
        DetailActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        DetailActivity_MembersInjector.injectRemoteConfiguration(instance, providesRemoteConfigurationProvider.get());
        DetailActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
        DetailActivity_MembersInjector.injectFacebookComments(instance, facebookComments());
        DetailActivity_MembersInjector.injectVuukleCommentsHtmlBuilder(instance, vuukleCommentsHtmlBuilderProvider.get());
        DetailActivity_MembersInjector.injectDetailAnalytics(instance, detailAppEventsReporter());
        // The activity receives a Lazy, so the audio controller is not requested until its first
        // get(). Later get() calls return that same object, and an activity that never calls get()
        // never builds one.
        DetailActivity_MembersInjector.injectAudioController(instance, DoubleCheck.lazy(detailAudioControllerProvider));
        DetailActivity_MembersInjector.injectRelatedArticleOpenerFactory(instance, providesRelatedArticleOpenerFactoryProvider.get());
        DetailActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
        DetailActivity_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
        DetailActivity_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
        DetailActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
        DetailActivity_MembersInjector.injectArticleFilterFactory(instance, providesArticleFilterFactoryProvider.get());
        DetailActivity_MembersInjector.injectArticleOpener(instance, articleOpener());
        DetailActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
        // A new tag finder per activity, like the mapper above.
        DetailActivity_MembersInjector.injectArticleTagFinder(instance, new ArticleTagFinder());

        return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        NewsListFragment_MembersInjector.injectDfpAdProvider(instance, dfpAdProvider());
        NewsListFragment_MembersInjector.injectNativeAdProvider(instance, nativeAdProvider());
        NewsListFragment_MembersInjector.injectNewsListPresenter(instance, newsListPresenter());
        NewsListFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        NewsListFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
        // List decoration comes from the configuration module each time the fragment is injected.
        NewsListFragment_MembersInjector.injectListDecoration(instance, ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
        NewsListFragment_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
        NewsListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());

        return instance;
    }

    /**
     * Only the context and the filter factory are set here; every other presenter member is left
     * as the presenter sets it.
     */
    private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter instance) {
        DetailPagerPresenter_MembersInjector.injectContext(instance, context());
        DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(instance, providesArticleFilterFactoryProvider.get());

        return instance;
    }

    private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
        NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecorator());

        return instance;
    }

    private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
        // Each mapper gets its Moshi by calling the module method, not from a stored provider.
        // NextToTagQueryMapper below does the same.
        NextToSearchQueryMapper_MembersInjector.injectMoshi(instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));

        return instance;
    }

    private NextToTagQueryMapper injectNextToTagQueryMapper(NextToTagQueryMapper instance) {
        NextToTagQueryMapper_MembersInjector.injectMoshi(instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));

        return instance;
    }

    private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
        // Uses the navigation decoration, a separate module method from the list decoration given
        // to NewsListFragment.
        MainNavigationView_MembersInjector.injectListDecoration(instance, ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(configurationModule));
        MainNavigationView_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());

        return instance;
    }

    private ChooseLoginActivity injectChooseLoginActivity(ChooseLoginActivity instance) {
        ChooseLoginActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        ChooseLoginActivity_MembersInjector.injectOnetKontoConfiguration(instance, providesOnetKontoConfigurationProvider.get());
        ChooseLoginActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        // The Account provider fills the member named OnetKonto, here and in LoginActivity.
        ChooseLoginActivity_MembersInjector.injectOnetKonto(instance, providesAccountProvider.get());
        ChooseLoginActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());

        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectOnetKontoConfiguration(instance, providesOnetKontoConfigurationProvider.get());
        LoginActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        LoginActivity_MembersInjector.injectOnetKonto(instance, providesAccountProvider.get());
        LoginActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());

        return instance;
    }

    private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
        NavigationPresenter_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
        NavigationPresenter_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());

        return instance;
    }

    private NewsListFromTagFragment injectNewsListFromTagFragment(NewsListFromTagFragment instance) {
        // The ArticleListFragment field is set before the tag fragment's own members, as the
        // superclass injector runs first.
        ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
        NewsListFromTagFragment_MembersInjector.injectNewsListFromTagPresenter(instance, newsListFromTagPresenter());
        NewsListFromTagFragment_MembersInjector.injectNextToTagQueryMapper(instance, nextToTagQueryMapper());

        return instance;
    }

    /**
     * Sets only the four superclass fields. injectMainActivity repeats these same steps, so the
     * two must change together.
     */
    private BaseListActivity injectBaseListActivity(BaseListActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());

        return instance;
    }
}
