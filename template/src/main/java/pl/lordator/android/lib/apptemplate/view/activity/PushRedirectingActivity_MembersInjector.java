/*
 * Injects the single field of PushRedirectingActivity: injectMembers asks the one provider for the
 * app configuration and assigns it to the public field, while injectAppConfiguration does the same
 * assignment for a value handed in directly.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * Sets the injected fields of PushRedirectingActivity.
 */
public final class PushRedirectingActivity_MembersInjector implements MembersInjector<PushRedirectingActivity> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PushRedirectingActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<PushRedirectingActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PushRedirectingActivity_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(PushRedirectingActivity instance) {
    // The provider is asked on every call, so each injected activity gets whatever the binding
    // returns at that time.
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectAppConfiguration(PushRedirectingActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
