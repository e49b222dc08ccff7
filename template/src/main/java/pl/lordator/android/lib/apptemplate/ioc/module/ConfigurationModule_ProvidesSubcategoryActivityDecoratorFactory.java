/*
 * Supplies the SubcategoryActivity decorator from ConfigurationModule; get() delegates to the
 * static provider method, so both paths run the same non-null check.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory implements Factory<SubcategoryActivity.SubcategoryActivityDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory on each call, and all of them share the given module reference.
   */
  public static ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(module);
  }

  /**
   * Unlike MainActivityModule's decorator provider, this class applies no empty fallback: a null
   * from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoryActivityDecorator());
  }

  @Override
  public SubcategoryActivity.SubcategoryActivityDecorator get() {
    return providesSubcategoryActivityDecorator(module);
  }
}
