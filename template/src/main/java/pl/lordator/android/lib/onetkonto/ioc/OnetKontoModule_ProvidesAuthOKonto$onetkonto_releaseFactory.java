/*
 * Builds the OAuth object from a config, token storage, an AppAuth AuthorizationService and a
 * header map, then passes them to the module's OAuth method. The module is held directly, while
 * the four inputs are providers resolved only when get runs. Each call of get asks every provider
 * again, and the factory holds no built object between calls. A null OAuth from the module stops
 * injection with NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import java.util.Map;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import pl.lordator.android.lib.onetkonto.oauth.OAuth;
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory
    implements Factory<OAuth> {
  private final OnetKontoModule module;

  /**
   * These provider fields are read inside get in declaration order. Java evaluates arguments left
   * to right, so the config is fetched first and the header map last.
   */
  private final Provider<OAuthConfig> oAuthConfigProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<Map<String, String>> userAgentHeadersProvider;

  public OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory(
      OnetKontoModule module,
      Provider<OAuthConfig> oAuthConfigProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<Map<String, String>> userAgentHeadersProvider) {
    this.module = module;
    this.oAuthConfigProvider = oAuthConfigProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.authServiceProvider = authServiceProvider;
    this.userAgentHeadersProvider = userAgentHeadersProvider;
  }

  @Override
  public OAuth get() {
    return proxyProvidesAuthOKonto$onetkonto_release(
        module,
        oAuthConfigProvider.get(),
        tokenStorageProvider.get(),
        authServiceProvider.get(),
        userAgentHeadersProvider.get());
  }

  public static OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory create(
      OnetKontoModule module,
      Provider<OAuthConfig> oAuthConfigProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<Map<String, String>> userAgentHeadersProvider) {
    return new OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory(
        module,
        oAuthConfigProvider,
        tokenStorageProvider,
        authServiceProvider,
        userAgentHeadersProvider);
  }

  /**
   * Takes already resolved dependencies, so it can be called with values that did not come from
   * the providers. Only the returned OAuth is null-checked here, not the arguments.
   */
  public static OAuth proxyProvidesAuthOKonto$onetkonto_release(
      OnetKontoModule instance,
      OAuthConfig oAuthConfig,
      TokenStorage tokenStorage,
      AuthorizationService authorizationService,
      Map<String, String> userAgentHeaders) {
    return Preconditions.checkNotNull(
        instance.providesAuthOKonto$onetkonto_release(
            oAuthConfig, tokenStorage, authorizationService, userAgentHeaders),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
