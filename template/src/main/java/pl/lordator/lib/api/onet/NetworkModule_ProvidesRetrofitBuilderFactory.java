/*
 * Dagger factory for Retrofit.Builder. Both get and the static providesRetrofitBuilder call
 * NetworkModule.providesRetrofitBuilder on the held module, with no caching, so each get asks the
 * module for a builder again.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvidesRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilder(module);
  }

  public static NetworkModule_ProvidesRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesRetrofitBuilderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder());
  }
}
