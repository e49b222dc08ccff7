/*
 * Obtains NetworkInfo from the AppTemplateApplication. get() reads the application provider and
 * passes the application with the held module to the static providesNetworkInfo, which calls the
 * module and throws if it returns null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NetworkInfo derived from the AppTemplateApplication through the module.
 */
public final class ApplicationModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
  private final ApplicationModule module;

  private final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesNetworkInfoFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkInfo get() {
    // No NetworkInfo is cached by this factory, so each get() calls the module with the current
    // application value.
    return providesNetworkInfo(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesNetworkInfoFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesNetworkInfoFactory(module, applicationProvider);
  }

  public static NetworkInfo providesNetworkInfo(ApplicationModule instance,
      AppTemplateApplication application) {
    // checkNotNullFromProvides converts a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkInfo(application));
  }
}
