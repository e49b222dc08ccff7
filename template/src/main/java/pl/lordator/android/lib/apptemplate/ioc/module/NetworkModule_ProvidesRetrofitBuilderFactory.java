/*
 * Dagger Factory for NetworkModule.providesRetrofitBuilder. It keeps the module instance because
 * the method is not static. Each get() returns the new Builder the module creates and fails with a
 * NullPointerException on null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder());
  }
}
