/*
 * Factory that hands out the module's context on each get(). It does no caching, so any
 * single-instance scope must be kept by its caller.
 */
package pl.lordator.android.lib.widget.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    // A null from the module makes this throw NullPointerException, so consumers never get null.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
