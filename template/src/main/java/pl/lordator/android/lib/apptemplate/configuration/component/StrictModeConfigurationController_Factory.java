/*
 * Dagger factory for StrictModeConfigurationController, whose only dependency is a build type
 * String; get pulls that string from the provider on each call and builds a new controller through
 * newInstance.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeConfigurationController_Factory implements Factory<StrictModeConfigurationController> {
  private final Provider<String> buildTypeProvider;

  public StrictModeConfigurationController_Factory(Provider<String> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  public static StrictModeConfigurationController_Factory create(
      Provider<String> buildTypeProvider) {
    return new StrictModeConfigurationController_Factory(buildTypeProvider);
  }

  public static StrictModeConfigurationController newInstance(String buildType) {
    return new StrictModeConfigurationController(buildType);
  }

  @Override
  public StrictModeConfigurationController get() {
    // The string is resolved here, not when the factory is created.
    return newInstance(buildTypeProvider.get());
  }
}
