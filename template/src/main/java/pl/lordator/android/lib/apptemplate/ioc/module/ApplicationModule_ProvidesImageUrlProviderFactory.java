/*
 * Exposes an OcdnUrlProvider as an ImageUrlProvider. get() reads the OcdnUrlProvider and passes it
 * to the static providesImageUrlProvider, which calls ApplicationModule's static method and checks
 * for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts an OcdnUrlProvider to the ImageUrlProvider type through the static module method, so no
 * module instance is needed.
 */
public final class ApplicationModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  /**
   * Supplies the OcdnUrlProvider that the module turns into the ImageUrlProvider.
   */
  private final Provider<OcdnUrlProvider> imaUrlProvider;

  public ApplicationModule_ProvidesImageUrlProviderFactory(
      Provider<OcdnUrlProvider> imaUrlProvider) {
    this.imaUrlProvider = imaUrlProvider;
  }

  @Override
  public ImageUrlProvider get() {
    // Nothing is cached, so each call reads the provider.
    return providesImageUrlProvider(imaUrlProvider.get());
  }

  public static ApplicationModule_ProvidesImageUrlProviderFactory create(
      Provider<OcdnUrlProvider> imaUrlProvider) {
    return new ApplicationModule_ProvidesImageUrlProviderFactory(imaUrlProvider);
  }

  public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider imaUrlProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesImageUrlProvider(imaUrlProvider));
  }
}
