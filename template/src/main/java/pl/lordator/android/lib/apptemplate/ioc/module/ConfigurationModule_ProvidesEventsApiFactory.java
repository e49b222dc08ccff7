/*
 * Supplies the AppEventApi analytics setting by calling providesEventsApi on the stored
 * ConfigurationModule on every get(). It has no dependencies of its own.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesEventsApiFactory implements Factory<AppTemplateAnalyticsConfiguration.AppEventApi> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesEventsApiFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAnalyticsConfiguration.AppEventApi get() {
    return providesEventsApi(module);
  }

  public static ConfigurationModule_ProvidesEventsApiFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesEventsApiFactory(module);
  }

  public static AppTemplateAnalyticsConfiguration.AppEventApi providesEventsApi(
      ConfigurationModule instance) {
    // The Preconditions check turns a null from the module into a NullPointerException instead of
    // returning it to the code that needs AppEventApi.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsApi());
  }
}
