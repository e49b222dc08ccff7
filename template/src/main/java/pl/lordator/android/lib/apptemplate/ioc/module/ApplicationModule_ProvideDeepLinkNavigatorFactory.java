package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;

import xa.c_2;
import xa.f_2;

/**
 * Supplies the DeepLinkNavigator from the given ApplicationModule. It holds no other state and
 * caches nothing.
 */
public final class ApplicationModule_ProvideDeepLinkNavigatorFactory implements c_2<DeepLinkNavigator> {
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
    return f_2.checkNotNullFromProvides(instance.provideDeepLinkNavigator());
  }
}
