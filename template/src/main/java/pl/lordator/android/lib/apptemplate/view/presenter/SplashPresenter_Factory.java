/*
 * Supplies SplashPresenter instances for dependency injection from one
 * ApplicationPrefetchController provider. get() draws a controller on every call and passes it to
 * newInstance, which invokes the constructor; create() is a static way to build the factory.
 * Whether presenters share a controller depends on how the provider is scoped, not on this
 * factory.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;

public final class SplashPresenter_Factory implements dagger.internal.Factory<SplashPresenter> {
  private final Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public SplashPresenter_Factory(
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(applicationPrefetchControllerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    return new SplashPresenter_Factory(applicationPrefetchControllerProvider);
  }

  public static SplashPresenter newInstance(
      ApplicationPrefetchController applicationPrefetchController) {
    return new SplashPresenter(applicationPrefetchController);
  }
}
