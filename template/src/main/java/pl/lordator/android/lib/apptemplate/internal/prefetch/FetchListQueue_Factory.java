/*
 * Factory for FetchListQueue: each get() reads both providers and builds a new queue. The
 * component wraps this factory in DoubleCheck, so the app holds one queue.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import javax.inject.Provider;

import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.Factory;

public final class FetchListQueue_Factory implements Factory<FetchListQueue> {
  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public FetchListQueue_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public FetchListQueue get() {
    // Each call builds a separate queue with its own subject and subscription. Any sharing comes
    // only from how the caller scopes this factory.
    return newInstance(fetchControllerProvider.get(), networkInfoProvider.get());
  }

  public static FetchListQueue_Factory create(Provider<FetchController> fetchControllerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new FetchListQueue_Factory(fetchControllerProvider, networkInfoProvider);
  }

  /**
   * Lets a caller that already holds a fetch controller and network info build a queue without
   * providers.
   */
  public static FetchListQueue newInstance(FetchController fetchController,
      NetworkInfo networkInfo) {
    return new FetchListQueue(fetchController, networkInfo);
  }
}
