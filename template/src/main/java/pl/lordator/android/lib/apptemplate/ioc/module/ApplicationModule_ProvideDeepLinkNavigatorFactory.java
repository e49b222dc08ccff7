/*
 * Wraps ApplicationModule.provideDeepLinkNavigator in a Dagger Factory. get() delegates to the
 * static provideDeepLinkNavigator, which calls the held module and rejects a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DeepLinkNavigator from the given ApplicationModule. It holds no other state and
 * caches nothing.
 */
public final class ApplicationModule_ProvideDeepLinkNavigatorFactory implements Factory<DeepLinkNavigator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeepLinkNavigatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkNavigator get() {
    return provideDeepLinkNavigator(module);
  }

  public static ApplicationModule_ProvideDeepLinkNavigatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeepLinkNavigatorFactory(module);
  }

  public static DeepLinkNavigator provideDeepLinkNavigator(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing navigator fails here at injection instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkNavigator());
  }
}
