/*
 * Dagger factory for Moshi that calls OnetApiModule.providesMoshi on every get, so each request
 * builds a new Moshi with a fresh set of adapters. The static method rejects a null result with a
 * NullPointerException.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetApiModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final OnetApiModule module;

  public OnetApiModule_ProvidesMoshiFactory(OnetApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static OnetApiModule_ProvidesMoshiFactory create(OnetApiModule module) {
    return new OnetApiModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(OnetApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
