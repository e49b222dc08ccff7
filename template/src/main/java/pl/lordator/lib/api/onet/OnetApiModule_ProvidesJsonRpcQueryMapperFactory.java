/*
 * Dagger factory for JsonRpcQueryMapper. Each get fetches a Moshi from moshiProvider and passes it
 * to OnetApiModule.providesJsonRpcQueryMapper, whose lambda serializes a JsonRpcRequestBody to
 * JSON with that Moshi.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcQueryMapperFactory implements Factory<JsonRpcQueryMapper> {
  private final OnetApiModule module;

  private final Provider<Moshi> moshiProvider;

  public OnetApiModule_ProvidesJsonRpcQueryMapperFactory(OnetApiModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonRpcQueryMapper get() {
    return providesJsonRpcQueryMapper(module, moshiProvider.get());
  }

  public static OnetApiModule_ProvidesJsonRpcQueryMapperFactory create(OnetApiModule module,
      Provider<Moshi> moshiProvider) {
    return new OnetApiModule_ProvidesJsonRpcQueryMapperFactory(module, moshiProvider);
  }

  /**
   * Each call returns a new mapper that captures the given Moshi; a null result from the module
   * raises a NullPointerException.
   */
  public static JsonRpcQueryMapper providesJsonRpcQueryMapper(OnetApiModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesJsonRpcQueryMapper(moshi));
  }
}
