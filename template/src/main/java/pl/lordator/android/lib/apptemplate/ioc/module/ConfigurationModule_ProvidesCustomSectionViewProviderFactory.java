/*
 * Supplies an optional CustomSectionViewProvider from ConfigurationModule without a null check, so
 * a module that returns null leaves injection sites with null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvidesCustomSectionViewProviderFactory
    implements Factory<CustomSectionViewProvider> {
  private final ConfigurationModule module;
  public ConfigurationModule_ProvidesCustomSectionViewProviderFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public CustomSectionViewProvider get() {
    // Each call reaches the module again, so the result can differ between calls if the module's
    // result does.
    return providesCustomSectionViewProvider(module);
  }
  public static ConfigurationModule_ProvidesCustomSectionViewProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomSectionViewProviderFactory(module);
  }
  @Nullable
  public static CustomSectionViewProvider providesCustomSectionViewProvider(ConfigurationModule instance) {
    // No null check here, which matches the @Nullable on get().
    return instance.providesCustomSectionViewProvider();
  }
}
