/*
 * Supplies AppTemplateViewConfiguration.ArticleFilterFactory from ConfigurationModule. get() and
 * the static method end in the same null-checked module call.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesArticleFilterFactoryFactory
    implements Factory<AppTemplateViewConfiguration.ArticleFilterFactory> {
  private final ConfigurationModule module;

  /**
   * Keeps only the module, because the filter factory needs no other dependencies.
   */
  public ConfigurationModule_ProvidesArticleFilterFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ArticleFilterFactory get() {
    return providesArticleFilterFactory(module);
  }

  public static ConfigurationModule_ProvidesArticleFilterFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleFilterFactoryFactory(module);
  }

  public static AppTemplateViewConfiguration.ArticleFilterFactory providesArticleFilterFactory(ConfigurationModule instance) {
    // Rejects a null from the module with a NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleFilterFactory());
  }
}
