/*
 * Supplies the TokenStorage that the module provides, the type the OAuth factory in this package
 * takes through one of its providers. The factory holds only the module reference, so whether one
 * storage object is reused depends on the module method.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory
    implements Factory<TokenStorage> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public TokenStorage get() {
    return proxyProvidesTokenStorage$onetkonto_release(module);
  }

  public static OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory(module);
  }

  /**
   * A null storage from the module is rejected with NullPointerException.
   */
  public static TokenStorage proxyProvidesTokenStorage$onetkonto_release(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTokenStorage$onetkonto_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
