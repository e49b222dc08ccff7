/*
 * Supplies the PushSettingsProvider by asking ConfigurationModule for it each time get() is
 * called, and it rejects a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePushSettingsProviderFactory
    implements Factory<PushSettingsProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidePushSettingsProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushSettingsProvider get() {
    // This class caches nothing, so each call returns whatever the module returns on that call.
    return providePushSettingsProvider(module);
  }

  public static ConfigurationModule_ProvidePushSettingsProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidePushSettingsProviderFactory(module);
  }

  public static PushSettingsProvider providePushSettingsProvider(ConfigurationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushSettingsProvider());
  }
}
