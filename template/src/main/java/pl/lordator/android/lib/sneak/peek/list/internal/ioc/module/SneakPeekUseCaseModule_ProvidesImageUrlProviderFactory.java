/*
 * Supplies an ImageUrlProvider from a SneakPeekUseCaseModule through Dagger's Factory interface.
 * get() forwards to the static providesImageUrlProvider, which calls the module method and puts
 * the result through a null check.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(module);
  }

  public static SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory create(SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory(module);
  }

  /**
   * Reads the configuration's image URL provider on every call instead of a value captured
   * earlier.
   */
  public static ImageUrlProvider providesImageUrlProvider(SneakPeekUseCaseModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.providesImageUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
