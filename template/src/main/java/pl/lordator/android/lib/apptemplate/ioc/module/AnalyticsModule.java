/*
 * Dagger bindings for analytics: an app-event reporter built from its API, one analytics client
 * configured with the HTTP client, the background executor and the app name and version, and a
 * Tracker binding that reuses that client.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@dagger.Module
public class AnalyticsModule {

    /**
     * Singleton scope, so every injection site shares one reporter and the API object it was built
     * with.
     */
    @Provides
    @Singleton
    public AppEventsReporter provideAppEventReporter(AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
        return new AppEventsReporter(appEventApi);
    }

    @Provides
    @Singleton
    public OnetAnalytics providesOnetAnalytics(OkHttpClient okHttpClient,
                                               ThreadExecutor threadExecutor,
                                               AppTemplateApplication appTemplateApplication,
                                               AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        // The debug flag is fixed to false here instead of being read from configuration.
        return new OnetAnalytics(appTemplateApplication, AnalyticsConfiguration.builder()
                .debug(false)
                .okHttpClient(okHttpClient)
                .threadExecutor(threadExecutor)
                .applicationName(appConfiguration.getApplicationName())
                .applicationVersion(appConfiguration.getApplicationVersion())
                .build());
    }

    /**
     * Returning the singleton analytics object means Tracker consumers and analytics consumers
     * share one instance, so events from both reach the same client.
     */
    @Provides
    @Singleton
    public Tracker providesTracker(OnetAnalytics onetAnalytics) {
        return onetAnalytics;
    }

}
