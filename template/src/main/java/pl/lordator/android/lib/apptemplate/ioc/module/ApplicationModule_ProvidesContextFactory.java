/*
 * Makes the application's Context available to the graph. get() reads the AppTemplateApplication
 * provider and passes the value with the held module to providesContext, which returns the
 * module's Context or throws.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context taken from AppTemplateApplication, going through the module instead of
 * using the application directly.
 */
public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is asked on each call, and no Context is cached by this factory.
    return providesContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(ApplicationModule instance,
      AppTemplateApplication application) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(application));
  }
}
