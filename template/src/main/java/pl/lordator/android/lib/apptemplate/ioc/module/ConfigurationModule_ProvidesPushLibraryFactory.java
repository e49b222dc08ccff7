/*
 * Supplies the PushLibrary from ConfigurationModule.providesPushLibrary, calling the module again
 * on every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesPushLibraryFactory implements Factory<PushLibrary> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPushLibraryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushLibrary get() {
    return providesPushLibrary(module);
  }

  /**
   * A static shortcut for the constructor.
   */
  public static ConfigurationModule_ProvidesPushLibraryFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPushLibraryFactory(module);
  }

  public static PushLibrary providesPushLibrary(ConfigurationModule instance) {
    // A null PushLibrary from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPushLibrary());
  }
}
