package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

import xa.c_2;
import xa.f_2;

/**
 * Exposes the AppTemplateApplication as a plain Application through the module, so dependents can
 * ask for the platform type.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements c_2<Application> {
  private final ApplicationModule module;

  private final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return providesApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application providesApplication(ApplicationModule instance,
      AppTemplateApplication application) {
    return f_2.checkNotNullFromProvides(instance.providesApplication(application));
  }
}
