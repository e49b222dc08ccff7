package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;

import di.Factory2;
import di.GroupBlockRenderer;

/**
 * Supplies the SubcategoryActivity decorator from the ConfigurationModule. Unlike the main
 * activity decorator, no EMPTY fallback is applied here.
 */
public final class ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory implements Factory2<SubcategoryActivity.SubcategoryActivityDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(module);
  }

  /**
   * Static form usable without a factory. Whatever the module returns goes through
   * checkNotNullFromProvides unchanged.
   */
  public static SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator(
      ConfigurationModule instance) {
    return GroupBlockRenderer.checkNotNullFromProvides(instance.providesSubcategoryActivityDecorator());
  }

  @Override
  public SubcategoryActivity.SubcategoryActivityDecorator get() {
    return providesSubcategoryActivityDecorator(module);
  }
}
