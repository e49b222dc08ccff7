/*
 * Fills the injectable fields of a DetailActivity that already exists. It keeps twenty-five
 * providers, received through the constructor or the static create. injectMembers takes one value
 * from each provider and hands it to a static inject method that assigns a single field. Every
 * value is fetched at injection time except the audio controller, whose provider is wrapped in a
 * Lazy so it runs only when that Lazy is first read. The static inject methods can also be called
 * on their own to set one field.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Holds only providers, never the values they produce, so one injector can serve any number of
 * activities. Each injectMembers call draws fresh values, subject to each provider's own scoping.
 */
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
    /**
     * There is one provider per injected field of DetailActivity, kept in the same order as the
     * constructor parameters and the steps of injectMembers.
     */
    private final Provider<DetailPresenter> detailPresenterProvider;

    private final Provider<SubscriptionPresenter> subscriptionPresenterProvider;

    private final Provider<FabController> fabControllerProvider;

    private final Provider<OnetAnalytics> onetAnalyticsProvider;

    private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

    private final Provider<FlingGestureDetector> flingGestureDetectorProvider;

    private final Provider<DetailsModelMapper> detailsModelMapperProvider;

    private final Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider;

    private final Provider<DetailActivity.DetailActivityDecorator> detailActivityDecoratorProvider;

    private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

    private final Provider<RemoteConfiguration> remoteConfigurationProvider;

    private final Provider<FetchController> fetchControllerProvider;

    private final Provider<FacebookComments> facebookCommentsProvider;

    private final Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

    /**
     * Supplies the DetailAppEventsReporter that ends up in the activity's detailAnalytics field;
     * the provider's name follows that field, not the type.
     */
    private final Provider<DetailAppEventsReporter> detailAnalyticsProvider;

    /**
     * Nothing in this class calls get() on this provider; it is only wrapped by DoubleCheck.lazy,
     * so it runs no earlier than the activity's first read of the Lazy.
     */
    private final Provider<DetailAudioController> audioControllerProvider;

    private final Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider;

    private final Provider<Account> accountProvider;

    private final Provider<PaywallManager> paywallManagerProvider;

    private final Provider<AdsManager> adsManagerProvider;

    private final Provider<ArticleBridge> articleBridgeProvider;

    private final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

    /**
     * ArticleOpener takes a RemoteConfiguration, an ArticleBridge and an ArticleFilterFactory.
     * Those types are therefore resolved once for the opener and once more for the activity's own
     * fields, and whether both sides see the same objects depends on how those providers are
     * scoped.
     */
    private final Provider<ArticleOpener> articleOpenerProvider;

    private final Provider<Paywall> paywallProvider;

    private final Provider<ArticleTagFinder> articleTagFinderProvider;

    /**
     * Only stores the providers and invokes none of them, so building the injector creates no
     * dependency and cannot fail on one. Every provider type is distinct, so an argument passed in
     * the wrong position is a compile error rather than a silent mix-up. A new dependency needs a
     * field, a parameter here and in create, and a step in injectMembers.
     */
    public DetailActivity_MembersInjector(
            Provider<DetailPresenter> detailPresenterProvider,
            Provider<SubscriptionPresenter> subscriptionPresenterProvider,
            Provider<FabController> fabControllerProvider,
            Provider<OnetAnalytics> onetAnalyticsProvider,
            Provider<PaywallAnalytics> paywallAnalyticsProvider,
            Provider<FlingGestureDetector> flingGestureDetectorProvider,
            Provider<DetailsModelMapper> detailsModelMapperProvider,
            Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider,
            Provider<DetailActivity.DetailActivityDecorator> detailActivityDecoratorProvider,
            Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
            Provider<RemoteConfiguration> remoteConfigurationProvider,
            Provider<FetchController> fetchControllerProvider,
            Provider<FacebookComments> facebookCommentsProvider,
            Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider,
            Provider<DetailAppEventsReporter> detailAnalyticsProvider,
            Provider<DetailAudioController> audioControllerProvider,
            Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider,
            Provider<Account> accountProvider,
            Provider<PaywallManager> paywallManagerProvider,
            Provider<AdsManager> adsManagerProvider,
            Provider<ArticleBridge> articleBridgeProvider,
            Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
            Provider<ArticleOpener> articleOpenerProvider,
            Provider<Paywall> paywallProvider,
            Provider<ArticleTagFinder> articleTagFinderProvider) {
        this.detailPresenterProvider = detailPresenterProvider;
        this.subscriptionPresenterProvider = subscriptionPresenterProvider;
        this.fabControllerProvider = fabControllerProvider;
        this.onetAnalyticsProvider = onetAnalyticsProvider;
        this.paywallAnalyticsProvider = paywallAnalyticsProvider;
        this.flingGestureDetectorProvider = flingGestureDetectorProvider;
        this.detailsModelMapperProvider = detailsModelMapperProvider;
        this.extraButtonMethodProvider = extraButtonMethodProvider;
        this.detailActivityDecoratorProvider = detailActivityDecoratorProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.fetchControllerProvider = fetchControllerProvider;
        this.facebookCommentsProvider = facebookCommentsProvider;
        this.vuukleCommentsHtmlBuilderProvider = vuukleCommentsHtmlBuilderProvider;
        this.detailAnalyticsProvider = detailAnalyticsProvider;
        this.audioControllerProvider = audioControllerProvider;
        this.relatedArticleOpenerFactoryProvider = relatedArticleOpenerFactoryProvider;
        this.accountProvider = accountProvider;
        this.paywallManagerProvider = paywallManagerProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.articleBridgeProvider = articleBridgeProvider;
        this.articleFilterFactoryProvider = articleFilterFactoryProvider;
        this.articleOpenerProvider = articleOpenerProvider;
        this.paywallProvider = paywallProvider;
        this.articleTagFinderProvider = articleTagFinderProvider;
    }

    /**
     * Same as calling the constructor; the parameters are spelled javax.inject.Provider, the same
     * type as the imported Provider. The result is typed as the MembersInjector interface, so
     * callers depend only on injectMembers.
     */
    public static MembersInjector<DetailActivity> create(
            javax.inject.Provider<DetailPresenter> detailPresenterProvider,
            javax.inject.Provider<SubscriptionPresenter> subscriptionPresenterProvider,
            javax.inject.Provider<FabController> fabControllerProvider,
            javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
            javax.inject.Provider<PaywallAnalytics> paywallAnalyticsProvider,
            javax.inject.Provider<FlingGestureDetector> flingGestureDetectorProvider,
            javax.inject.Provider<DetailsModelMapper> detailsModelMapperProvider,
            javax.inject.Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider,
            javax.inject.Provider<DetailActivity.DetailActivityDecorator> detailActivityDecoratorProvider,
            javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
            javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider,
            javax.inject.Provider<FetchController> fetchControllerProvider,
            javax.inject.Provider<FacebookComments> facebookCommentsProvider,
            javax.inject.Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider,
            javax.inject.Provider<DetailAppEventsReporter> detailAnalyticsProvider,
            javax.inject.Provider<DetailAudioController> audioControllerProvider,
            javax.inject.Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider,
            javax.inject.Provider<Account> accountProvider,
            javax.inject.Provider<PaywallManager> paywallManagerProvider,
            javax.inject.Provider<AdsManager> adsManagerProvider,
            javax.inject.Provider<ArticleBridge> articleBridgeProvider,
            javax.inject.Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
            javax.inject.Provider<ArticleOpener> articleOpenerProvider,
            javax.inject.Provider<Paywall> paywallProvider,
            javax.inject.Provider<ArticleTagFinder> articleTagFinderProvider) {
        return new DetailActivity_MembersInjector(detailPresenterProvider, subscriptionPresenterProvider,
                fabControllerProvider, onetAnalyticsProvider, paywallAnalyticsProvider, flingGestureDetectorProvider,
                detailsModelMapperProvider, extraButtonMethodProvider, detailActivityDecoratorProvider,
                appConfigurationProvider, remoteConfigurationProvider, fetchControllerProvider,
                facebookCommentsProvider, vuukleCommentsHtmlBuilderProvider, detailAnalyticsProvider,
                audioControllerProvider, relatedArticleOpenerFactoryProvider, accountProvider, paywallManagerProvider,
                adsManagerProvider, articleBridgeProvider, articleFilterFactoryProvider, articleOpenerProvider,
                paywallProvider, articleTagFinderProvider);
    }

    /**
     * Each static inject method is a plain field write with no null check, so a null from a
     * provider lands in the field as is. The DetailActivity field must be visible from this
     * package for the assignment to compile.
     */
    public static void injectAccount(
            DetailActivity instance, Account account) {
        instance.account = account;
    }

    public static void injectAdsManager(
            DetailActivity instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectAppConfiguration(
            DetailActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectArticleBridge(
            DetailActivity instance, ArticleBridge articleBridge) {
        instance.articleBridge = articleBridge;
    }

    public static void injectArticleFilterFactory(
            DetailActivity instance, AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
        instance.articleFilterFactory = articleFilterFactory;
    }

    public static void injectArticleOpener(
            DetailActivity instance, ArticleOpener articleOpener) {
        instance.articleOpener = articleOpener;
    }

    public static void injectArticleTagFinder(
            DetailActivity instance, ArticleTagFinder articleTagFinder) {
        instance.articleTagFinder = articleTagFinder;
    }

    /**
     * Takes a Lazy rather than a controller, matching the field's type; the controller itself is
     * created when get() is first called on that Lazy, not here.
     */
    public static void injectAudioController(
            DetailActivity instance, Lazy<DetailAudioController> audioController) {
        instance.audioController = audioController;
    }

    public static void injectDetailActivityDecorator(
            DetailActivity instance, DetailActivity.DetailActivityDecorator detailActivityDecorator) {
        instance.detailActivityDecorator = detailActivityDecorator;
    }

    public static void injectDetailAnalytics(
            DetailActivity instance, DetailAppEventsReporter detailAnalytics) {
        instance.detailAnalytics = detailAnalytics;
    }

    public static void injectDetailPresenter(
            DetailActivity instance, DetailPresenter detailPresenter) {
        instance.detailPresenter = detailPresenter;
    }

    public static void injectDetailsModelMapper(
            DetailActivity instance, DetailsModelMapper detailsModelMapper) {
        instance.detailsModelMapper = detailsModelMapper;
    }

    public static void injectExtraButtonMethod(
            DetailActivity instance, AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
        instance.extraButtonMethod = extraButtonMethod;
    }

    public static void injectFabController(
            DetailActivity instance, FabController fabController) {
        instance.fabController = fabController;
    }

    public static void injectFacebookComments(
            DetailActivity instance, FacebookComments facebookComments) {
        instance.facebookComments = facebookComments;
    }

    public static void injectFetchController(
            DetailActivity instance, FetchController fetchController) {
        instance.fetchController = fetchController;
    }

    public static void injectFlingGestureDetector(
            DetailActivity instance, FlingGestureDetector flingGestureDetector) {
        instance.flingGestureDetector = flingGestureDetector;
    }

    public static void injectOnetAnalytics(
            DetailActivity instance, OnetAnalytics onetAnalytics) {
        instance.onetAnalytics = onetAnalytics;
    }

    public static void injectPaywall(
            DetailActivity instance, Paywall paywall) {
        instance.paywall = paywall;
    }

    public static void injectPaywallAnalytics(
            DetailActivity instance, PaywallAnalytics paywallAnalytics) {
        instance.paywallAnalytics = paywallAnalytics;
    }

    public static void injectPaywallManager(
            DetailActivity instance, PaywallManager paywallManager) {
        instance.paywallManager = paywallManager;
    }

    public static void injectRelatedArticleOpenerFactory(
            DetailActivity instance, AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory) {
        instance.relatedArticleOpenerFactory = relatedArticleOpenerFactory;
    }

    public static void injectRemoteConfiguration(
            DetailActivity instance, RemoteConfiguration remoteConfiguration) {
        instance.remoteConfiguration = remoteConfiguration;
    }

    public static void injectSubscriptionPresenter(
            DetailActivity instance, SubscriptionPresenter subscriptionPresenter) {
        instance.subscriptionPresenter = subscriptionPresenter;
    }

    public static void injectVuukleCommentsHtmlBuilder(
            DetailActivity instance, VuukleCommentsHtmlBuilder vuukleCommentsHtmlBuilder) {
        instance.vuukleCommentsHtmlBuilder = vuukleCommentsHtmlBuilder;
    }

    /**
     * Assigns fields in a fixed order and calls each provider once. If a provider throws, fields
     * assigned before it keep their new values and later ones stay as they were, leaving the
     * activity partly injected. Calling this twice on the same activity fetches everything again
     * and overwrites every field, including a new Lazy for the audio controller. Providers with
     * side effects run in exactly this listed order.
     */
    @Override
    public void injectMembers(DetailActivity instance) {
        injectDetailPresenter(instance, detailPresenterProvider.get());
        injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
        injectFabController(instance, fabControllerProvider.get());
        injectOnetAnalytics(instance, onetAnalyticsProvider.get());
        injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        injectFlingGestureDetector(instance, flingGestureDetectorProvider.get());
        injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
        injectExtraButtonMethod(instance, extraButtonMethodProvider.get());
        injectDetailActivityDecorator(instance, detailActivityDecoratorProvider.get());
        injectAppConfiguration(instance, appConfigurationProvider.get());
        injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
        injectFetchController(instance, fetchControllerProvider.get());
        injectFacebookComments(instance, facebookCommentsProvider.get());
        injectVuukleCommentsHtmlBuilder(instance, vuukleCommentsHtmlBuilderProvider.get());
        injectDetailAnalytics(instance, detailAnalyticsProvider.get());
        // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns
        // that same instance from then on, guarding the first call with double-checked locking. A
        // new Lazy is built on each injection, so each activity caches its own controller.
        injectAudioController(instance, DoubleCheck.lazy(audioControllerProvider));
        injectRelatedArticleOpenerFactory(instance, relatedArticleOpenerFactoryProvider.get());
        injectAccount(instance, accountProvider.get());
        injectPaywallManager(instance, paywallManagerProvider.get());
        injectAdsManager(instance, adsManagerProvider.get());
        injectArticleBridge(instance, articleBridgeProvider.get());
        injectArticleFilterFactory(instance, articleFilterFactoryProvider.get());
        // The opener's three constructor arguments are fetched from their own providers inside
        // this call. They are fetched independently of the values assigned at the remote
        // configuration, article bridge and filter factory steps above.
        injectArticleOpener(instance, articleOpenerProvider.get());
        injectPaywall(instance, paywallProvider.get());
        // This is the last step; only after injectMembers returns have all twenty-five fields been
        // written, so anything reading an injected field must run after it.
        injectArticleTagFinder(instance, articleTagFinderProvider.get());
    }
}
