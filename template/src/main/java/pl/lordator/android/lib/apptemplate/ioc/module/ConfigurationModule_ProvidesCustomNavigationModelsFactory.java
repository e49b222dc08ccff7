/*
 * Supplies the List of CustomNavigationModel entries from ConfigurationModule and calls the module
 * on every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import java.util.List;

import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesCustomNavigationModelsFactory
    implements Factory<List<CustomNavigationModel>> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesCustomNavigationModelsFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public List<CustomNavigationModel> get() {
    // This class passes the list through as the module returns it, without copying or wrapping it.
    return providesCustomNavigationModels(module);
  }

  public static ConfigurationModule_ProvidesCustomNavigationModelsFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomNavigationModelsFactory(module);
  }

  public static List<CustomNavigationModel> providesCustomNavigationModels(ConfigurationModule instance) {
    // A null list causes a NullPointerException, while an empty list passes the check and is
    // injected as is.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomNavigationModels());
  }
}
