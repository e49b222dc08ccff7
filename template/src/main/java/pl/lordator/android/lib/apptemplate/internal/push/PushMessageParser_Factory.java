/*
 * Dagger factory for PushMessageParser: get asks its ImageUrlProvider provider for a value and
 * builds a new parser on each call, while newInstance builds one from an already resolved
 * ImageUrlProvider.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class PushMessageParser_Factory implements Factory<PushMessageParser> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public PushMessageParser_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public PushMessageParser get() {
    // The provider is resolved at every get rather than at construction, so no parser is cached
    // here.
    return newInstance(imageUrlProvider.get());
  }

  public static PushMessageParser_Factory create(Provider<ImageUrlProvider> imageUrlProvider) {
    return new PushMessageParser_Factory(imageUrlProvider);
  }

  /** Proxies {@link PushMessageParser#PushMessageParser}. */
  public static PushMessageParser newInstance(ImageUrlProvider imageUrlProvider) {
    return new PushMessageParser(imageUrlProvider);
  }
}
