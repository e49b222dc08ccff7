/*
 * Provides the MetaRendererFactory object held by ConfigurationModule. The word Factory appears
 * twice in this class name because the bound type is itself a factory. get() delegates to the
 * static helper, which calls the module each time.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesMetaRendererFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public MetaRendererFactory get() {
    return providesMetaRendererFactory(module);
  }

  public static ConfigurationModule_ProvidesMetaRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesMetaRendererFactoryFactory(module);
  }

  public static MetaRendererFactory providesMetaRendererFactory(ConfigurationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if providesMetaRendererFactory returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesMetaRendererFactory());
  }
}
