/*
 * Supplies AnalyticsConfigurationController instances for dependency injection. It stores one
 * provider per constructor argument: application, analytics object, Gemius settings, Facebook
 * settings, privacy wrapper and event API settings. get reads all six providers in that order and
 * passes the values to the constructor. newInstance does the same from ready values, and create
 * only wraps the providers in a new factory.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class AnalyticsConfigurationController_Factory implements Factory<AnalyticsConfigurationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  private final Provider<FacebookConfiguration> facebookProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AnalyticsConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<FacebookConfiguration> facebookProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    this.applicationProvider = applicationProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.gemiusProvider = gemiusProvider;
    this.facebookProvider = facebookProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.appEventApiProvider = appEventApiProvider;
  }

  public static AnalyticsConfigurationController_Factory create(
      Provider<Application> applicationProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<FacebookConfiguration> facebookProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    return new AnalyticsConfigurationController_Factory(applicationProvider, onetAnalyticsProvider, gemiusProvider, facebookProvider, privacyWrapperProvider, appEventApiProvider);
  }

  public static AnalyticsConfigurationController newInstance(Application application,
      OnetAnalytics onetAnalytics,
      AppTemplateAnalyticsConfiguration.Gemius gemius, FacebookConfiguration facebook,
      PrivacyWrapper privacyWrapper, AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    return new AnalyticsConfigurationController(application, onetAnalytics, gemius, facebook, privacyWrapper, appEventApi);
  }

  @Override
  public AnalyticsConfigurationController get() {
    // Every call resolves all six providers again and builds a new controller. Repeated calls
    // therefore yield separate controllers, and each one adds its own trackers and privacy
    // listener if initialize is called on it.
    return newInstance(applicationProvider.get(), onetAnalyticsProvider.get(), gemiusProvider.get(), facebookProvider.get(), privacyWrapperProvider.get(), appEventApiProvider.get());
  }
}
