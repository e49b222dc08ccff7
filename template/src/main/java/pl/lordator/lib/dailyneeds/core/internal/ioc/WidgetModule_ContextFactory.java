/*
 * Wraps WidgetModule.context behind the Factory interface, and adds a null check in the static
 * method that DaggerDailyNeedsCore also calls directly.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetModule_ContextFactory implements Factory<Context> {
  private final WidgetModule module;

  public WidgetModule_ContextFactory(final WidgetModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static WidgetModule_ContextFactory create(final WidgetModule module) {
    return new WidgetModule_ContextFactory(module);
  }

  /**
   * A null context from the module is turned into a NullPointerException with the message below.
   */
  public static Context context(final WidgetModule instance) {
    return Preconditions.checkNotNull(instance.context(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
