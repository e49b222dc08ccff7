/*
 * Gives the template every configuration the app supplies (analytics, application, advertisement,
 * view and GDPR settings, push setup, the start-time logging switch and the analytics instance),
 * each behind a non-null contract except the boolean.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

public interface AppTemplateConfigurationProvider {

    @NonNull
    AppTemplateAnalyticsConfiguration createAnalyticsConfiguration();

    @NonNull
    AppTemplateApplicationConfiguration createApplicationConfiguration();

    @NonNull
    AppTemplateAdvertisementConfiguration createAdvertisementConfiguration();

    @NonNull
    AppTemplateViewConfiguration createViewConfiguration();

    @NonNull
    GdprConfiguration createGdprConfiguration();

    /**
     * Unlike the other factories, push setup takes a non-null settings provider, so the caller
     * must create one first.
     */
    @NonNull
    PushLibrary createPushConfiguration(@NonNull PushSettingsProvider pushSettingsProvider);

    boolean logAppStartTime();

    @NonNull
    OnetAnalytics getAnalytics();
}
