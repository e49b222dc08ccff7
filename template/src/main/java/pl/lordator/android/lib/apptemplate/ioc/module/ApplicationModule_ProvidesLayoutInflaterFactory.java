/*
 * Supplies a LayoutInflater for the dependency graph. get() reads the Context provider and passes
 * the Context, with the held module, to providesLayoutInflater, which calls the module and checks
 * the result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;
import android.view.LayoutInflater;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LayoutInflater for whatever Context the provider returns.
 */
public final class ApplicationModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLayoutInflaterFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    // The Context is fetched anew on each call, so the inflater follows whatever Context the
    // provider returns at that time.
    return providesLayoutInflater(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLayoutInflaterFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLayoutInflaterFactory(module, contextProvider);
  }

  public static LayoutInflater providesLayoutInflater(ApplicationModule instance, Context context) {
    // A null inflater from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLayoutInflater(context));
  }
}
