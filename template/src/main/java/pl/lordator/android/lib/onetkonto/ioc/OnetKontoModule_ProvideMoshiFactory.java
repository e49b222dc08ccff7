/*
 * Wraps the module's provideMoshi in a Dagger Factory, so a Moshi can come either from the module
 * held by a factory instance or, statically, from any module passed in.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Moshi from provideMoshi. Every get and every proxy call asks the module again.
 */
public final class OnetKontoModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideMoshiFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideMoshiFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideMoshiFactory(module);
  }

  /**
   * Uses the module passed in rather than a field, so it needs no factory instance.
   */
  public static Moshi proxyProvideMoshi(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Moshi get() {
    // A null from provideMoshi fails here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
