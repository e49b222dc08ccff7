/*
 * Supplies the BigWindowResultPropagator from CoreModuleForWidgets. Each get calls the module's
 * bigWindowResultPropagator method and passes the result to Preconditions.checkNotNull with a
 * message that forbids null.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_BigWindowResultPropagatorFactory implements Factory2<BigWindowResultPropagator> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_BigWindowResultPropagatorFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public BigWindowResultPropagator get() {
    return bigWindowResultPropagator(module);
  }

  public static BigWindowResultPropagator bigWindowResultPropagator(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.bigWindowResultPropagator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the same as calling the constructor and keeps the module passed in, which is asked
   * on every later get.
   */
  public static CoreModuleForWidgets_BigWindowResultPropagatorFactory create(
      CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_BigWindowResultPropagatorFactory(module);
  }
}
