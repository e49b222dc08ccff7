/*
 * Sets each of SplashActivity's injected public fields from a Provider. The constructor, or
 * create, stores one provider per field. injectMembers then calls get on each provider and writes
 * the result through one static inject method per field. The static methods can also be called
 * directly with a ready value, with no provider involved.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;

/**
 * Holds ten providers, one per injected field of SplashActivity, and keeps them for the life of
 * the injector, so every injectMembers call asks them for values again.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    /**
     * Source of the presenter; like every provider here it is final and set once in the
     * constructor.
     */
    private final Provider<SplashPresenter> splashPresenterProvider;

    private final Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider;

    private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

    /**
     * Breaks the others' naming pattern, but like them it holds a Provider, here of
     * AppSettingsProvider.
     */
    private final Provider<AppSettingsProvider> appSettingsProvider;

    private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

    private final Provider<OnetAnalytics> onetAnalyticsProvider;

    private final Provider<PrivacyWrapper> privacyWrapperProvider;

    /**
     * Supplies the String bound under the "versionName" qualifier, which the activity passes into
     * the ad URL.
     */
    private final Provider<String> versionNameProvider;

    private final Provider<PushManager> pushManagerProvider;

    private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

    /**
     * Takes the providers in the same order as create. Nothing is called on them here, so no value
     * is made until injectMembers runs.
     */
    public SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider,
                                          Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider,
                                          Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
                                          Provider<AppSettingsProvider> appSettingsProvider,
                                          Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
                                          Provider<OnetAnalytics> onetAnalyticsProvider,
                                          Provider<PrivacyWrapper> privacyWrapperProvider,
                                          Provider<String> versionNameProvider,
                                          Provider<PushManager> pushManagerProvider,
                                          Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
        this.splashPresenterProvider = splashPresenterProvider;
        this.splashBannerProvider = splashBannerProvider;
        this.advertisementProvider = advertisementProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.onetAnalyticsProvider = onetAnalyticsProvider;
        this.privacyWrapperProvider = privacyWrapperProvider;
        this.versionNameProvider = versionNameProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    /**
     * Returns a new injector holding the given providers. Arguments are positional, so their order
     * must match the constructor's.
     */
    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> splashPresenterProvider,
                                                         Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider,
                                                         Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
                                                         Provider<AppSettingsProvider> appSettingsProvider,
                                                         Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
                                                         Provider<OnetAnalytics> onetAnalyticsProvider,
                                                         Provider<PrivacyWrapper> privacyWrapperProvider,
                                                         Provider<String> versionNameProvider,
                                                         Provider<PushManager> pushManagerProvider,
                                                         Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
        return new SplashActivity_MembersInjector(splashPresenterProvider, splashBannerProvider, advertisementProvider, appSettingsProvider, appConfigurationProvider, onetAnalyticsProvider, privacyWrapperProvider, versionNameProvider, pushManagerProvider, deepLinkNavigatorProvider);
    }

    /**
     * Whether each get creates a new object or returns a shared one depends on that provider.
     * Values are written in the order the fields are declared in SplashActivity, and an exception
     * from one get leaves the later fields unset.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        injectSplashPresenter(instance, splashPresenterProvider.get());
        injectSplashBanner(instance, splashBannerProvider.get());
        injectAdvertisement(instance, advertisementProvider.get());
        // appSettingsProvider here is this injector's Provider field, so get yields the settings
        // object itself.
        injectAppSettingsProvider(instance, appSettingsProvider.get());
        injectAppConfiguration(instance, appConfigurationProvider.get());
        injectOnetAnalytics(instance, onetAnalyticsProvider.get());
        injectPrivacyWrapper(instance, privacyWrapperProvider.get());
        injectVersionName(instance, versionNameProvider.get());
        injectPushManager(instance, pushManagerProvider.get());
        injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
    }

    /**
     * Plain field writes, which work only while the activity fields stay public and non-final.
     */
    public static void injectSplashPresenter(SplashActivity instance, SplashPresenter splashPresenter) {
        instance.splashPresenter = splashPresenter;
    }

    public static void injectSplashBanner(SplashActivity instance, AppTemplateAdvertisementConfiguration.SplashBanner splashBanner) {
        instance.splashBanner = splashBanner;
    }

    public static void injectAdvertisement(SplashActivity instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
        instance.advertisement = advertisement;
    }

    public static void injectAppSettingsProvider(SplashActivity instance, AppSettingsProvider appSettingsProvider) {
        instance.appSettingsProvider = appSettingsProvider;
    }

    public static void injectAppConfiguration(SplashActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectOnetAnalytics(SplashActivity instance, OnetAnalytics onetAnalytics) {
        instance.onetAnalytics = onetAnalytics;
    }

    public static void injectPrivacyWrapper(SplashActivity instance, PrivacyWrapper privacyWrapper) {
        instance.privacyWrapper = privacyWrapper;
    }

    /**
     * The qualifier marks which String binding this method expects.
     */
    @Named("versionName")
    public static void injectVersionName(SplashActivity instance, String versionName) {
        instance.versionName = versionName;
    }

    public static void injectPushManager(SplashActivity instance, PushManager pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectDeepLinkNavigator(SplashActivity instance, DeepLinkNavigator deepLinkNavigator) {
        instance.deepLinkNavigator = deepLinkNavigator;
    }
}
