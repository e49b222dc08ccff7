/*
 * Dagger factory for JsonRpcConverterFactory. On each get it pulls a Moshi and a
 * JsonRpcQueryMapper from its providers and passes them to OnetApiModule.providesJsonRpcFactory,
 * which wraps them into the converter. Nothing is cached, so every get builds a new converter from
 * whatever the providers return.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcFactoryFactory implements Factory<JsonRpcConverterFactory> {
  private final OnetApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider;

  public OnetApiModule_ProvidesJsonRpcFactoryFactory(OnetApiModule module,
      Provider<Moshi> moshiProvider, Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.jsonRpcQueryMapperProvider = jsonRpcQueryMapperProvider;
  }

  @Override
  public JsonRpcConverterFactory get() {
    // Providers are resolved in argument order: first Moshi, then the mapper.
    return providesJsonRpcFactory(module, moshiProvider.get(), jsonRpcQueryMapperProvider.get());
  }

  public static OnetApiModule_ProvidesJsonRpcFactoryFactory create(OnetApiModule module,
      Provider<Moshi> moshiProvider, Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    return new OnetApiModule_ProvidesJsonRpcFactoryFactory(module, moshiProvider, jsonRpcQueryMapperProvider);
  }

  public static JsonRpcConverterFactory providesJsonRpcFactory(OnetApiModule instance, Moshi moshi,
      JsonRpcQueryMapper jsonRpcQueryMapper) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesJsonRpcFactory(moshi, jsonRpcQueryMapper));
  }
}
