/*
 * Narrows the AppTemplateApplication to android.app.Application. get() reads the application
 * provider once per call and passes the value, with the held module, to the static
 * providesApplication.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the AppTemplateApplication as a plain Application through the module, so dependents can
 * ask for the platform type.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  /**
   * Source of the concrete application type, the only value this factory requests from the graph.
   */
  private final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // Nothing is cached, so every get() asks applicationProvider again.
    return providesApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application providesApplication(ApplicationModule instance,
      AppTemplateApplication application) {
    // A null from the module's providesApplication makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(application));
  }
}
