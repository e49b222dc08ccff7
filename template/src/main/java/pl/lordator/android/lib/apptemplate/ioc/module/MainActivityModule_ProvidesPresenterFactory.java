/*
 * Dagger Factory that turns the NavigationPresenter obtained from its provider into the
 * AppTemplateNavigationPresenter binding via the static MainActivityModule.providesPresenter. It
 * asks the provider again on every get() call.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesPresenterFactory implements Factory<AppTemplateNavigationPresenter> {
  private final Provider<NavigationPresenter> presenterProvider;

  public MainActivityModule_ProvidesPresenterFactory(Provider<NavigationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppTemplateNavigationPresenter get() {
    return providesPresenter(presenterProvider.get());
  }

  public static MainActivityModule_ProvidesPresenterFactory create(Provider<NavigationPresenter> presenterProvider) {
    return new MainActivityModule_ProvidesPresenterFactory(presenterProvider);
  }

  /**
   * Needs no module instance because the module method is static. A null result from the module
   * raises a NullPointerException instead of being returned.
   */
  public static AppTemplateNavigationPresenter providesPresenter(NavigationPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesPresenter(presenter));
  }
}
