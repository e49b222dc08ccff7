/*
 * Dagger Factory for the instance method NetworkModule.providesOkHttpClient, so it stores the
 * module object along with the providers for Application and EnvironmentInterceptor. This class
 * does no caching: every get() builds a new client. Any single-instance behaviour implied by
 * @Singleton has to come from whatever wraps this factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EnvironmentInterceptor> interceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<EnvironmentInterceptor> interceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, applicationProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<EnvironmentInterceptor> interceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, applicationProvider, interceptorProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static OkHttpClient providesOkHttpClient(NetworkModule instance, Application application, EnvironmentInterceptor environmentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(application, environmentInterceptor));
  }
}
