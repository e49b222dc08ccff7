/*
 * Dagger factory that gets ConversionPreferences from PaywallModule's
 * providesConversionPreferences method, which needs only a Context. Each get() resolves the
 * context provider and passes it with the module to the static helper.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import android.content.Context;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConversionPreferences from PaywallModule.providesConversionPreferences.
 */
public final class PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory implements Factory<ConversionPreferences> {
  private final PaywallModule module;
  private final Provider<Context> contextProvider;

  public PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory(PaywallModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversionPreferences get() {
    // The context is fetched on every call, and each call invokes the module method again.
    return providesConversionPreferences$paywall_release(module, contextProvider.get());
  }

  public static PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory create(PaywallModule module, Provider<Context> contextProvider) {
    return new PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory(module, contextProvider);
  }

  public static ConversionPreferences providesConversionPreferences$paywall_release(PaywallModule instance, Context context) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesConversionPreferences$paywall_release(context));
  }
}
