/*
 * Produces a PianoApiClient by handing a PianoConfiguration, taken from its provider on request,
 * to the PaywallModule provides method and refusing a null client.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory implements Factory<PianoApiClient> {
  private final PaywallModule module;
  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  public PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory(PaywallModule module,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PianoApiClient get() {
    // The configuration provider is queried on each call, so the module receives whatever
    // configuration that provider returns at that moment.
    return providesPianoApiClient$paywall_release(module, pianoConfigurationProvider.get());
  }

  public static PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory create(
      PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory(module,
        pianoConfigurationProvider);
  }

  /**
   * Lets a caller supply the configuration directly; the same null check applies as for get.
   */
  public static PianoApiClient providesPianoApiClient$paywall_release(PaywallModule instance,
      PianoConfiguration pianoConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesPianoApiClient$paywall_release(pianoConfiguration));
  }
}
