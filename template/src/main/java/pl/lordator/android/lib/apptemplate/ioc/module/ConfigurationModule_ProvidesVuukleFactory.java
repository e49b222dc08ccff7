/*
 * Provides the VuukleConfiguration held by ConfigurationModule, delegating every get() to
 * providesVuukle with no caching.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.comments.vuukle.VuukleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesVuukleFactory implements Factory<VuukleConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesVuukleFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesVuukleFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesVuukleFactory(module);
  }

  /**
   * Fails with NullPointerException through checkNotNullFromProvides when the module returns null,
   * rather than injecting null.
   */
  public static VuukleConfiguration providesVuukle(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVuukle());
  }

  @Override
  public VuukleConfiguration get() {
    return providesVuukle(module);
  }
}
