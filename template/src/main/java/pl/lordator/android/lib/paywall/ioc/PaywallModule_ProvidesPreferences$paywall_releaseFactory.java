/*
 * Provides PaywallPreferences built from three inputs: an Android Context, a PianoConfiguration
 * and a ConversionPreferences. The factory stores a provider for each and, when preferences are
 * requested, resolves them in that order and passes them to the PaywallModule provides method,
 * which must not return null.
 */
package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesPreferences$paywall_releaseFactory implements Factory<PaywallPreferences> {
  private final PaywallModule module;
  /**
   * The Context is drawn from the graph like any other dependency; which context the graph binds
   * is decided outside this factory.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PianoConfiguration> pianoConfigurationProvider;
  private final Provider<ConversionPreferences> conversionPreferencesProvider;

  public PaywallModule_ProvidesPreferences$paywall_releaseFactory(PaywallModule module,
      Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<ConversionPreferences> conversionPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.conversionPreferencesProvider = conversionPreferencesProvider;
  }

  @Override
  public PaywallPreferences get() {
    // Each call queries all three providers left to right, then the module; a provider that throws
    // stops the sequence before the module runs.
    return providesPreferences$paywall_release(module, contextProvider.get(), pianoConfigurationProvider.get(), conversionPreferencesProvider.get());
  }

  public static PaywallModule_ProvidesPreferences$paywall_releaseFactory create(
      PaywallModule module, Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<ConversionPreferences> conversionPreferencesProvider) {
    return new PaywallModule_ProvidesPreferences$paywall_releaseFactory(module, contextProvider,
        pianoConfigurationProvider, conversionPreferencesProvider);
  }

  /**
   * Static entry for callers that already hold all three values; it applies the same non-null
   * check as get.
   */
  public static PaywallPreferences providesPreferences$paywall_release(PaywallModule instance,
      Context context, PianoConfiguration pianoConfiguration,
      ConversionPreferences conversionPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences$paywall_release(context, pianoConfiguration, conversionPreferences));
  }
}
