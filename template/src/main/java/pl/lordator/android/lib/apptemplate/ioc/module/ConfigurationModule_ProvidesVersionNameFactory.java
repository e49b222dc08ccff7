/*
 * Provides the version name String by calling ConfigurationModule.providesVersionName on each
 * get(); a null result throws NullPointerException via checkNotNullFromProvides.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesVersionNameFactory implements Factory<String> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesVersionNameFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesVersionNameFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesVersionNameFactory(module);
  }

  /**
   * Works without building a factory, given any module instance.
   */
  public static String providesVersionName(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionName());
  }

  @Override
  public String get() {
    // Delegates so that the null check lives in one place.
    return providesVersionName(module);
  }
}
