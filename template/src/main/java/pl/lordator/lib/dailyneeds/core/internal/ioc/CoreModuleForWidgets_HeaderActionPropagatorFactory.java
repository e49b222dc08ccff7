/*
 * Supplies the HeaderActionPropagator from CoreModuleForWidgets. Each get calls the static
 * headerActionPropagator helper, which calls the module's method of the same name and passes the
 * result to Preconditions.checkNotNull with a message that forbids null. Nothing is cached, so
 * each get reaches the module.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_HeaderActionPropagatorFactory implements Factory2<HeaderActionPropagator> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_HeaderActionPropagatorFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public HeaderActionPropagator get() {
    return headerActionPropagator(module);
  }

  public static CoreModuleForWidgets_HeaderActionPropagatorFactory create(
      CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_HeaderActionPropagatorFactory(module);
  }

  public static HeaderActionPropagator headerActionPropagator(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.headerActionPropagator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
