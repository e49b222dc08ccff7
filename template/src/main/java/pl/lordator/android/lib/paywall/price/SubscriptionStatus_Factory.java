/*
 * Supplies SubscriptionStatus by wrapping a provider of AccessStatusApi; the API object is fetched
 * from that provider at each get(), never when the factory is constructed.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;

import dagger.internal.Factory;

/**
 * Builds SubscriptionStatus around one AccessStatusApi, calling its constructor directly.
 */
public final class SubscriptionStatus_Factory implements Factory<SubscriptionStatus> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final javax.inject.Provider<AccessStatusApi> accessStatusApiProvider;

  public SubscriptionStatus_Factory(
      javax.inject.Provider<AccessStatusApi> accessStatusApiProvider) {
    this.accessStatusApiProvider = accessStatusApiProvider;
  }

  @Override
  public SubscriptionStatus get() {
    // Each call resolves the API provider and returns a new SubscriptionStatus.
    return newInstance(accessStatusApiProvider.get());
  }

  public static SubscriptionStatus_Factory create(
      javax.inject.Provider<AccessStatusApi> accessStatusApiProvider) {
    return new SubscriptionStatus_Factory(accessStatusApiProvider);
  }

  /**
   * Callers already holding an AccessStatusApi can build SubscriptionStatus here without a
   * provider; get() takes this same path.
   */
  public static SubscriptionStatus newInstance(AccessStatusApi accessStatusApi) {
    return new SubscriptionStatus(accessStatusApi);
  }
}
