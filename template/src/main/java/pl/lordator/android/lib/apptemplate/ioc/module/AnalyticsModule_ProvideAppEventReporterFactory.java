/*
 * Factory for the app-event reporter: get() fetches the API from its provider on each call and
 * passes it to the module's provider method. The class keeps no reporter of its own, so each get()
 * builds a new one.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAppEventReporterFactory implements Factory<AppEventsReporter> {
  private final AnalyticsModule module;

  private final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider;

  public AnalyticsModule_ProvideAppEventReporterFactory(AnalyticsModule module,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    this.module = module;
    this.appEventApiProvider = appEventApiProvider;
  }

  @Override
  public AppEventsReporter get() {
    return provideAppEventReporter(module, appEventApiProvider.get());
  }

  public static AnalyticsModule_ProvideAppEventReporterFactory create(AnalyticsModule module,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    return new AnalyticsModule_ProvideAppEventReporterFactory(module, appEventApiProvider);
  }

  public static AppEventsReporter provideAppEventReporter(AnalyticsModule module,
      AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // reporter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideAppEventReporter(appEventApi));
  }
}
