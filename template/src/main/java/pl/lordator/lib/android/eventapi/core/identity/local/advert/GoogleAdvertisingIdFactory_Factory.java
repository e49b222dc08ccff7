/*
 * Creates GoogleAdvertisingIdFactory objects from a Context provider. get resolves the provider
 * once per call and passes the Context to newInstance, which calls the constructor. Nothing is
 * cached, so each get yields a separate object.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GoogleAdvertisingIdFactory_Factory
    implements Factory<GoogleAdvertisingIdFactory> {
  private final Provider<Context> contextProvider;

  public GoogleAdvertisingIdFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * This static entry point only wraps a provider. newInstance below skips providers entirely when
   * a Context is already at hand.
   */
  public static GoogleAdvertisingIdFactory_Factory create(Provider<Context> contextProvider) {
    return new GoogleAdvertisingIdFactory_Factory(contextProvider);
  }

  public static GoogleAdvertisingIdFactory newInstance(Context context) {
    return new GoogleAdvertisingIdFactory(context);
  }

  @Override
  public GoogleAdvertisingIdFactory get() {
    return newInstance(contextProvider.get());
  }
}
