/*
 * Builds PaidContentVerifier objects from two providers, one for the Piano configuration and one
 * for the app configuration. The constructor and create() only store those providers, so neither
 * configuration is read until get() runs, and get() hands both values to newInstance in the
 * verifier constructor's order.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * get() can throw IllegalArgumentException, because the verifier constructor rejects a
 * configuration that sets both flags.
 */
public final class PaidContentVerifier_Factory implements Factory<PaidContentVerifier> {
  /**
   * Its value goes first into the verifier constructor.
   */
  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  /**
   * Its value is passed second to the verifier constructor.
   */
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PaidContentVerifier_Factory(
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PaidContentVerifier get() {
    // Both configurations are resolved on every call, and a new verifier is built each time.
    return newInstance(pianoConfigurationProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is resolved here.
   */
  public static PaidContentVerifier_Factory create(
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PaidContentVerifier_Factory(pianoConfigurationProvider, appConfigurationProvider);
  }

  /**
   * Takes configurations the caller has already resolved, bypassing both providers.
   */
  public static PaidContentVerifier newInstance(
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new PaidContentVerifier(pianoConfiguration, appConfiguration);
  }
}
