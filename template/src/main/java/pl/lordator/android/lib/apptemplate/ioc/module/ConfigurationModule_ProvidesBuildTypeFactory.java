/*
 * Supplies a String from providesBuildType on ConfigurationModule and calls the module again on
 * each get(), rejecting null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesBuildTypeFactory
    implements Factory<String> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesBuildTypeFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesBuildType(module);
  }

  public static ConfigurationModule_ProvidesBuildTypeFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesBuildTypeFactory(module);
  }

  public static String providesBuildType(ConfigurationModule instance) {
    // A null build type string fails with a NullPointerException, while an empty string passes the
    // check.
    return Preconditions.checkNotNullFromProvides(instance.providesBuildType());
  }
}
