/*
 * Supplies AppEventsReporter instances through a Dagger Factory, resolving the analytics event API
 * from its Provider when an instance is requested, not when the factory is built.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

import dagger.internal.Factory;

/**
 * Each get() reads a fresh AppEventApi and returns a new AppEventsReporter, with no caching.
 */
public final class AppEventsReporter_Factory implements Factory<AppEventsReporter> {
  private final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider;

  public AppEventsReporter_Factory(
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public AppEventsReporter get() {
    return newInstance(eventApiProvider.get());
  }

  /**
   * Only wraps the provider, so the event API is not requested until get() runs.
   */
  public static AppEventsReporter_Factory create(
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    return new AppEventsReporter_Factory(eventApiProvider);
  }

  /**
   * Takes an event API that is already resolved, so callers holding one can skip the provider.
   */
  public static AppEventsReporter newInstance(AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
    return new AppEventsReporter(eventApi);
  }
}
