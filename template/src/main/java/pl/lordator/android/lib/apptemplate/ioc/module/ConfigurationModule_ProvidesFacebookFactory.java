/*
 * Supplies the FacebookConfiguration returned by ConfigurationModule.providesFacebook. It calls
 * that method again on every get(), since nothing is cached.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.comments.facebook.FacebookConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesFacebookFactory implements Factory<FacebookConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesFacebookFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public FacebookConfiguration get() {
    return providesFacebook(module);
  }

  /**
   * A static shortcut for the constructor.
   */
  public static ConfigurationModule_ProvidesFacebookFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesFacebookFactory(module);
  }

  public static FacebookConfiguration providesFacebook(ConfigurationModule instance) {
    // A null FacebookConfiguration from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebook());
  }
}
