/*
 * Supplies the app's analytics object for the OnetAnalytics type.
 * AppComponentFactory.Builder.build() passes this module where AnalyticsModule is expected, so
 * this override is what answers for OnetAnalytics in that graph.
 */
package di;

import okhttp3.OkHttpClient;

import pl.lordator.android.appcoral.internal.BlicAnalytics;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * The app's analytics module: the graph's OnetAnalytics is the app's BlicAnalytics, built with
 * the same configuration the template's module uses.
 */
public class BlicAnalyticsModule extends AnalyticsModule {

    /**
     * Keeps the parent's signature so the override applies. Debug is always off, and the
     * application name and version are read from the app configuration on each call.
     */
    @Override
    public OnetAnalytics providesOnetAnalytics(OkHttpClient okHttpClient,
                                               ThreadExecutor threadExecutor,
                                               AppTemplateApplication appTemplateApplication,
                                               AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new BlicAnalytics(appTemplateApplication, AnalyticsConfiguration.builder()
                .debug(false)
                .okHttpClient(okHttpClient)
                .threadExecutor(threadExecutor)
                .applicationName(appConfiguration.getApplicationName())
                .applicationVersion(appConfiguration.getApplicationVersion())
                .build());
    }
}
