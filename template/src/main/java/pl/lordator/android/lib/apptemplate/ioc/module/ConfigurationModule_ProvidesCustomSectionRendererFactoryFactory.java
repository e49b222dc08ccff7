/*
 * Supplies the CustomSectionRendererFactory by delegating to ConfigurationModule. Each get()
 * returns whatever the module returns on that call.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory
    implements Factory<CustomSectionRendererFactory> {
  private final ConfigurationModule module;

  /**
   * Holds the module as the only dependency.
   */
  public ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public CustomSectionRendererFactory get() {
    return providesCustomSectionRendererFactory(module);
  }

  public static ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory(module);
  }

  public static CustomSectionRendererFactory providesCustomSectionRendererFactory(
      ConfigurationModule instance) {
    // Unlike the nullable CustomSectionViewProvider binding, this one is null-checked and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomSectionRendererFactory());
  }
}
