/*
 * Supplies the module's user-agent header map as a Map<String, String>, the same type the OAuth
 * factory in this package takes for its header input. The map is returned as the module gives it,
 * and this factory neither copies nor wraps it.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory
    implements Factory<Map<String, String>> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    return proxyProvidesUserAgentHeaders$onetkonto_release(module);
  }

  public static OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory(module);
  }

  /**
   * An empty map passes the null check; only null is rejected.
   */
  public static Map<String, String> proxyProvidesUserAgentHeaders$onetkonto_release(
      OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUserAgentHeaders$onetkonto_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
