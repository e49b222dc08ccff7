/*
 * Supplies the related-article opener factory to Dagger by asking the stored ConfigurationModule
 * for it on every get() call, with no caching in this class.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory implements Factory<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory(module);
  }

  /**
   * Static entry point that works without a factory instance; if the module returns null,
   * checkNotNullFromProvides throws NullPointerException instead of passing null on.
   */
  public static AppTemplateViewConfiguration.RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedArticleOpenerFactory());
  }

  @Override
  public AppTemplateViewConfiguration.RelatedArticleOpenerFactory get() {
    return providesRelatedArticleOpenerFactory(module);
  }
}
