/*
 * Implements Dagger's MembersInjector for BaseArticleListActivity: it holds four providers and, on
 * each injectMembers call, asks each one for a value and stores it in the matching field of the
 * activity. The static inject methods do the actual field writes and can also be called on their
 * own. They assign the fields directly, so those fields must be visible from this package.
 */
package pl.lordator.android.lib.apptemplate.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;

public final class BaseArticleListActivity_MembersInjector implements MembersInjector<BaseArticleListActivity> {
    private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;
    private final Provider<OnetAnalytics> analyticsProvider;
    private final Provider<ArticleBridge> articleBridgeProvider;
    private final Provider<EventFactory> eventFactoryProvider;

    /**
     * Parameters come in a different order from the field declarations (configuration, bridge,
     * analytics, event factory), and create() passes them through in the same order.
     */
    public BaseArticleListActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<ArticleBridge> articleBridgeProvider, Provider<OnetAnalytics> analyticsProvider, Provider<EventFactory> eventFactoryProvider) {
        this.appConfigurationProvider = appConfigurationProvider;
        this.articleBridgeProvider = articleBridgeProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventFactoryProvider = eventFactoryProvider;
    }

    public static MembersInjector<BaseArticleListActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<ArticleBridge> articleBridgeProvider, Provider<OnetAnalytics> analyticsProvider, Provider<EventFactory> eventFactoryProvider) {
        return new BaseArticleListActivity_MembersInjector(appConfigurationProvider, articleBridgeProvider, analyticsProvider, eventFactoryProvider);
    }

    /**
     * Plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectAnalytics(BaseArticleListActivity instance, OnetAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppConfiguration(BaseArticleListActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectArticleBridge(BaseArticleListActivity instance, ArticleBridge articleBridge) {
        instance.articleBridge = articleBridge;
    }

    public static void injectEventFactory(BaseArticleListActivity instance, EventFactory eventFactory) {
        instance.eventFactory = eventFactory;
    }

    /**
     * Writes the fields in constructor order. It calls get() once per field on every call, so
     * whether the activity receives a shared or a new object is decided by each provider.
     */
    @Override
    public void injectMembers(BaseArticleListActivity instance) {
        injectAppConfiguration(instance, this.appConfigurationProvider.get());
        injectArticleBridge(instance, this.articleBridgeProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectEventFactory(instance, this.eventFactoryProvider.get());
    }
}
