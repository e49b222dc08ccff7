/*
 * Supplies the DailyNeedsConfiguration from CoreModuleForWidgets. Each get calls the static
 * dailyNeedsConfiguration helper, which calls the module's method of the same name and passes the
 * result to Preconditions.checkNotNull with a message that forbids null. Nothing is cached, so the
 * module is asked every time.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_DailyNeedsConfigurationFactory implements Factory2<DailyNeedsConfiguration> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_DailyNeedsConfigurationFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public DailyNeedsConfiguration get() {
    return dailyNeedsConfiguration(module);
  }

  public static CoreModuleForWidgets_DailyNeedsConfigurationFactory create(
      CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_DailyNeedsConfigurationFactory(module);
  }

  public static DailyNeedsConfiguration dailyNeedsConfiguration(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.dailyNeedsConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
