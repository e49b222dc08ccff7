/*
 * Dagger factory for PushNotification: it holds providers for the Context, AppConfiguration and
 * ApplicationLifecycle. get resolves all three on each call and passes them to a new
 * PushNotification, while newInstance takes values that are already resolved.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;

import dagger.internal.Factory;

public final class PushNotification_Factory implements Factory<PushNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public PushNotification_Factory(
      Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
  }

  @Override
  public PushNotification get() {
    // Each get builds a fresh PushNotification, and resolving the providers here rather than in
    // the constructor delays their creation until an instance is requested.
    return newInstance(contextProvider.get(), appConfigurationProvider.get(), applicationLifecycleProvider.get());
  }

  public static PushNotification_Factory create(
      Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    // Static entry point equivalent to the constructor, keeping the three providers in the same
    // order.
    return new PushNotification_Factory(contextProvider, appConfigurationProvider, applicationLifecycleProvider);
  }

  public static PushNotification newInstance(Context context, AppConfiguration appConfiguration, ApplicationLifecycle applicationLifecycle) {
    return new PushNotification(context, appConfiguration, applicationLifecycle);
  }
}
