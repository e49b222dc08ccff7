/*
 * Dagger factory for PaywallManager. It holds providers for the app configuration and the Paywall,
 * and get() resolves both and hands them to the PaywallManager constructor through newInstance.
 * The static create wraps a pair of providers into a factory.
 */
package pl.lordator.android.lib.apptemplate.paywall;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.Paywall;

public final class PaywallManager_Factory implements Factory<PaywallManager> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider;

  private final Provider<Paywall> paywallProvider;

  public PaywallManager_Factory(Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      Provider<Paywall> paywallProvider) {
    this.configurationProvider = configurationProvider;
    this.paywallProvider = paywallProvider;
  }

  @Override
  public PaywallManager get() {
    // Both providers are queried on every call, configuration first, and a fresh manager is
    // returned each time.
    return newInstance(configurationProvider.get(), paywallProvider.get());
  }

  public static PaywallManager_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      Provider<Paywall> paywallProvider) {
    return new PaywallManager_Factory(configurationProvider, paywallProvider);
  }

  public static PaywallManager newInstance(AppTemplateApplicationConfiguration.AppConfiguration configuration,
      Paywall paywall) {
    return new PaywallManager(configuration, paywall);
  }
}
