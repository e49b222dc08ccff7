/*
 * Creates AndroidIdFactory objects from one Context provider. create wraps the provider, and
 * newInstance calls the constructor with a Context already in hand. get resolves the provider on
 * each call and passes the result to newInstance, so no instance is cached.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AndroidIdFactory_Factory implements Factory<AndroidIdFactory> {
  private final Provider<Context> contextProvider;

  public AndroidIdFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AndroidIdFactory_Factory create(Provider<Context> contextProvider) {
    return new AndroidIdFactory_Factory(contextProvider);
  }

  public static AndroidIdFactory newInstance(Context context) {
    return new AndroidIdFactory(context);
  }

  @Override
  public AndroidIdFactory get() {
    return newInstance(contextProvider.get());
  }
}
