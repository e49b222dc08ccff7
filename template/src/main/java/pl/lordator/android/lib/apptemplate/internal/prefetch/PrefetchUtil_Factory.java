/*
 * Builds PrefetchUtil from the app configuration provider. The component stores this factory
 * without DoubleCheck, and mainPresenter() calls the constructor directly, so each consumer gets
 * its own PrefetchUtil.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;

public final class PrefetchUtil_Factory implements Factory<PrefetchUtil> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PrefetchUtil_Factory(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PrefetchUtil get() {
    // The configuration is read at this moment, so each PrefetchUtil holds whatever the provider
    // returned when it was built.
    return newInstance(appConfigurationProvider.get());
  }

  public static PrefetchUtil_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PrefetchUtil_Factory(appConfigurationProvider);
  }

  public static PrefetchUtil newInstance(
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new PrefetchUtil(appConfiguration);
  }
}
