/*
 * Factory that obtains the widget configuration from the module on every get() call, with no
 * caching of its own. The static method lets callers use it without a factory instance.
 */
package pl.lordator.android.lib.widget.ioc.module;

import pl.lordator.android.lib.widget.WidgetConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWidgetConfigurationFactory implements Factory<WidgetConfiguration> {
  private final AppModule module;

  public AppModule_ProvideWidgetConfigurationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideWidgetConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideWidgetConfigurationFactory(module);
  }

  public static WidgetConfiguration provideWidgetConfiguration(AppModule module) {
    // Rejects a null result with NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideWidgetConfiguration());
  }

  @Override
  public WidgetConfiguration get() {
    return provideWidgetConfiguration(module);
  }
}
