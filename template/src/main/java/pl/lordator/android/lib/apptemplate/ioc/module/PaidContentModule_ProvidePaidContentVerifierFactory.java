/*
 * Dagger Factory that builds a PaidContentVerifier from a PianoConfiguration and an
 * AppConfiguration by calling the instance method PaidContentModule.providePaidContentVerifier on
 * the stored module. Nothing is read from the providers until get() runs. Each call then reads
 * both providers afresh, and the result is null-checked before it reaches the caller.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaidContentModule_ProvidePaidContentVerifierFactory implements Factory<PaidContentVerifier> {
  private final PaidContentModule module;

  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PaidContentModule_ProvidePaidContentVerifierFactory(PaidContentModule module, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PaidContentVerifier get() {
    // The piano configuration is fetched first. If its provider throws, the app configuration
    // provider is never queried.
    return providePaidContentVerifier(module, pianoConfigurationProvider.get(), appConfigurationProvider.get());
  }

  public static PaidContentModule_ProvidePaidContentVerifierFactory create(PaidContentModule module, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PaidContentModule_ProvidePaidContentVerifierFactory(module, pianoConfigurationProvider, appConfigurationProvider);
  }

  /**
   * For callers that already hold both configurations. A null result raises a
   * NullPointerException.
   */
  public static PaidContentVerifier providePaidContentVerifier(PaidContentModule instance, AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePaidContentVerifier(pianoConfiguration, appConfiguration));
  }
}
