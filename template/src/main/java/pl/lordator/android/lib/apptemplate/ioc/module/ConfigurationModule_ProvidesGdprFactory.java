/*
 * Supplies the GdprConfiguration from ConfigurationModule.providesGdpr. It forwards each get() to
 * the static helper and stores nothing but the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesGdprFactory implements Factory<GdprConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesGdprFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public GdprConfiguration get() {
    return providesGdpr(module);
  }

  /**
   * A static shortcut for the constructor.
   */
  public static ConfigurationModule_ProvidesGdprFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesGdprFactory(module);
  }

  public static GdprConfiguration providesGdpr(ConfigurationModule instance) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGdpr());
  }
}
