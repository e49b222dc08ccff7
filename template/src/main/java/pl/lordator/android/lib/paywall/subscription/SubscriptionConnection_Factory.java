/*
 * Dagger factory for SubscriptionConnection: create() stores a Context provider, and get() pulls a
 * Context from it and passes it to newInstance(), which callers can also use directly.
 */
package pl.lordator.android.lib.paywall.subscription;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() wraps whatever Context the provider returns in a new SubscriptionConnection.
 */
public final class SubscriptionConnection_Factory implements Factory<SubscriptionConnection> {
  private final Provider<Context> contextProvider;

  public SubscriptionConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SubscriptionConnection_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionConnection_Factory(contextProvider);
  }

  public static SubscriptionConnection newInstance(Context context) {
    return new SubscriptionConnection(context);
  }

  @Override
  public SubscriptionConnection get() {
    // The provider is asked on every call, so whether connections share one Context depends on
    // that provider's scope.
    return newInstance(contextProvider.get());
  }
}
