/*
 * Supplies the module's OAuthConfig to Dagger. It calls the module method again on each get and
 * keeps no value of its own.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory
    implements Factory<OAuthConfig> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory(
      OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public OAuthConfig get() {
    return proxyProvidesAuthConfigOKonto$onetkonto_release(module);
  }

  public static OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory(module);
  }

  /**
   * Lets callers reach the config without a factory instance. Throws NullPointerException with the
   * given message if the module method returns null, so a missing config fails at injection time
   * rather than later.
   */
  public static OAuthConfig proxyProvidesAuthConfigOKonto$onetkonto_release(
      OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAuthConfigOKonto$onetkonto_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
