/*
 * Supplies the WebViewActivity decorator by calling ConfigurationModule each time get() runs; the
 * module reference is fixed at construction.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesWebActivityDecoratorFactory implements Factory<WebViewActivity.WebActivityDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesWebActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  /**
   * Builds a new factory around the given module on every call.
   */
  public static ConfigurationModule_ProvidesWebActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesWebActivityDecoratorFactory(module);
  }

  /**
   * This class substitutes no fallback: a null decorator from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static WebViewActivity.WebActivityDecorator providesWebActivityDecorator(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWebActivityDecorator());
  }

  @Override
  public WebViewActivity.WebActivityDecorator get() {
    return providesWebActivityDecorator(module);
  }
}
