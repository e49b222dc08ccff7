package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import xa.c_2;
import xa.f_2;

/**
 * Adapts an OcdnUrlProvider to the ImageUrlProvider type through the static module method, so no
 * module instance is needed.
 */
public final class ApplicationModule_ProvidesImageUrlProviderFactory implements c_2<ImageUrlProvider> {
  private final Provider<OcdnUrlProvider> imaUrlProvider;

  public ApplicationModule_ProvidesImageUrlProviderFactory(
      Provider<OcdnUrlProvider> imaUrlProvider) {
    this.imaUrlProvider = imaUrlProvider;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(imaUrlProvider.get());
  }

  public static ApplicationModule_ProvidesImageUrlProviderFactory create(
      Provider<OcdnUrlProvider> imaUrlProvider) {
    return new ApplicationModule_ProvidesImageUrlProviderFactory(imaUrlProvider);
  }

  public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider imaUrlProvider) {
    return f_2.checkNotNullFromProvides(ApplicationModule.providesImageUrlProvider(imaUrlProvider));
  }
}
