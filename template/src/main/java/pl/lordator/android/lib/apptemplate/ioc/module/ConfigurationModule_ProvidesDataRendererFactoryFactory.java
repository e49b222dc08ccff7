/*
 * Supplies the DataRendererFactory from ConfigurationModule on each get(), with no caching and a
 * null check on the result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesDataRendererFactoryFactory
    implements Factory<DataRendererFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDataRendererFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public DataRendererFactory get() {
    return providesDataRendererFactory(module);
  }

  /**
   * Creates a factory bound to the given module, while the static provider method below can be
   * called without any factory.
   */
  public static ConfigurationModule_ProvidesDataRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDataRendererFactoryFactory(module);
  }

  public static DataRendererFactory providesDataRendererFactory(ConfigurationModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDataRendererFactory());
  }
}
