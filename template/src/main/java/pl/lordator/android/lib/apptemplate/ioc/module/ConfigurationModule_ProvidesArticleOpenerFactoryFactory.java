/*
 * Supplies AppTemplateViewConfiguration.ListArticleOpenerFactory by calling
 * providesArticleOpenerFactory on ConfigurationModule for each get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesArticleOpenerFactoryFactory
    implements Factory<AppTemplateViewConfiguration.ListArticleOpenerFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleOpenerFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ListArticleOpenerFactory get() {
    return providesArticleOpenerFactory(module);
  }

  /**
   * Static counterpart of the constructor, taking the module that every later get() will query.
   */
  public static ConfigurationModule_ProvidesArticleOpenerFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleOpenerFactoryFactory(module);
  }

  public static AppTemplateViewConfiguration.ListArticleOpenerFactory providesArticleOpenerFactory(ConfigurationModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // injected opener factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleOpenerFactory());
  }
}
