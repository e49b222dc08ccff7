/*
 * Supplies the article ViewOrderProvider from ConfigurationModule through Dagger's Factory
 * interface; each get() asks the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.article.configuration.ViewOrderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesViewOrderProviderFactory implements Factory<ViewOrderProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesViewOrderProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesViewOrderProviderFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesViewOrderProviderFactory(module);
  }

  /**
   * Any null the module returns is turned into a NullPointerException by checkNotNullFromProvides
   * before it reaches consumers.
   */
  public static ViewOrderProvider providesViewOrderProvider(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewOrderProvider());
  }

  @Override
  public ViewOrderProvider get() {
    return providesViewOrderProvider(module);
  }
}
