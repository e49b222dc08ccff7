/*
 * Dagger factory for OkHttpClient. Both get and the static providesOkHttpClient call
 * NetworkModule.providesOkHttpClient on the held module, and nothing is cached, so each get asks
 * the module again.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
