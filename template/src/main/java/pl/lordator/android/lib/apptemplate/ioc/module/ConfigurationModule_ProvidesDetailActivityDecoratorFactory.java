/*
 * Produces the DetailActivityDecorator for the dependency graph. get() delegates to the static
 * helper, which calls the module's no-argument providesDetailActivityDecorator and rejects a null
 * result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesDetailActivityDecoratorFactory implements Factory<DetailActivity.DetailActivityDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDetailActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public DetailActivity.DetailActivityDecorator get() {
    return providesDetailActivityDecorator(module);
  }

  public static ConfigurationModule_ProvidesDetailActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDetailActivityDecoratorFactory(module);
  }

  /**
   * Being static, this helper lets a caller obtain a decorator from any module instance without
   * building a factory. Each call asks the module again, and a null result throws
   * NullPointerException.
   */
  public static DetailActivity.DetailActivityDecorator providesDetailActivityDecorator(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDetailActivityDecorator());
  }
}
