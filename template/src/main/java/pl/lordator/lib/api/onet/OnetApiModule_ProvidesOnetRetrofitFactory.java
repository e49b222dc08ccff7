/*
 * Dagger factory for the OnetRetrofit Retrofit. get draws a Retrofit.Builder, an OkHttpClient, an
 * OnetApiConfig and a JsonRpcConverterFactory from its four providers and hands them to
 * OnetApiModule.providesOnetRetrofit. That method sets the base URL from the config, adds the
 * converter and the Rx call adapter, attaches the client and builds. The static create and
 * providesOnetRetrofit let callers build the factory or invoke the module directly.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetRetrofitFactory implements Factory<Retrofit> {
  private final OnetApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OnetApiConfig> onetApiConfigProvider;

  private final Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider;

  public OnetApiModule_ProvidesOnetRetrofitFactory(OnetApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnetApiConfig> onetApiConfigProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
    this.jsonRpcConverterFactoryProvider = jsonRpcConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are read in constructor order on each get, and whatever each returns at
    // that moment goes into the new Retrofit.
    return providesOnetRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), onetApiConfigProvider.get(), jsonRpcConverterFactoryProvider.get());
  }

  public static OnetApiModule_ProvidesOnetRetrofitFactory create(OnetApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnetApiConfig> onetApiConfigProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider) {
    return new OnetApiModule_ProvidesOnetRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider, onetApiConfigProvider, jsonRpcConverterFactoryProvider);
  }

  /**
   * A null Retrofit from the module becomes a NullPointerException.
   */
  public static Retrofit providesOnetRetrofit(OnetApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient client, OnetApiConfig config,
      JsonRpcConverterFactory jsonRpcConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnetRetrofit(retrofitBuilder, client, config, jsonRpcConverterFactory));
  }
}
