/*
 * Supplies the ListStyle chosen by ConfigurationModule.providesListStyle, asking the module again
 * on every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.article.configuration.ListStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesListStyleFactory implements Factory<ListStyle> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesListStyleFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ListStyle get() {
    return providesListStyle(module);
  }

  /**
   * A static shortcut for the constructor.
   */
  public static ConfigurationModule_ProvidesListStyleFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesListStyleFactory(module);
  }

  public static ListStyle providesListStyle(ConfigurationModule instance) {
    // A null ListStyle from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesListStyle());
  }
}
