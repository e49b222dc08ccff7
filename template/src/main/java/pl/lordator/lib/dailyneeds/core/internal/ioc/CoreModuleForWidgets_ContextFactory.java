/*
 * Supplies the Context from CoreModuleForWidgets. get and the static context method both call the
 * module's context method and pass the result to Preconditions.checkNotNull with a message that
 * forbids null, asking the module again on every get.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_ContextFactory implements Factory2<Context> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_ContextFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static Context context(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreModuleForWidgets_ContextFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_ContextFactory(module);
  }
}
