/*
 * Supplies the AuthorizationService that the module creates, the same type the OAuth factory in
 * this package takes as an input. Each get calls the module method again, and this class keeps no
 * instance of its own.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import net.openid.appauth.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory
    implements Factory<AuthorizationService> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory(
      OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationService get() {
    return proxyProvidesAuthorizationService$onetkonto_release(module);
  }

  public static OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null, since the provides method is not
   * marked nullable.
   */
  public static AuthorizationService proxyProvidesAuthorizationService$onetkonto_release(
      OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAuthorizationService$onetkonto_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
