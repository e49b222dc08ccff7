/*
 * Creates FlingGestureDetector instances for the graph from a Context. get() takes the Context
 * from its provider and hands it with the held module to providesFlingGestureDetector, which calls
 * the module and rejects null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the FlingGestureDetector from a Context through the module.
 */
public final class ApplicationModule_ProvidesFlingGestureDetectorFactory implements Factory<FlingGestureDetector> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesFlingGestureDetectorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlingGestureDetector get() {
    // Every get() reads the Context provider again and calls the module again, because this class
    // keeps no detector.
    return providesFlingGestureDetector(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesFlingGestureDetectorFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesFlingGestureDetectorFactory(module, contextProvider);
  }

  public static FlingGestureDetector providesFlingGestureDetector(ApplicationModule instance,
      Context context) {
    // A null detector from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFlingGestureDetector(context));
  }
}
