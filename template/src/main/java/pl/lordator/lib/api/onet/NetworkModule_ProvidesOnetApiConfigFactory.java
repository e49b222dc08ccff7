/*
 * Dagger factory for OnetApiConfig. Both get and the static providesOnetApiConfig call
 * NetworkModule.providesOnetApiConfig on the held module, and nothing is cached, so each get asks
 * the module again.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOnetApiConfigFactory implements Factory<OnetApiConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOnetApiConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  public static NetworkModule_ProvidesOnetApiConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOnetApiConfigFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static OnetApiConfig providesOnetApiConfig(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnetApiConfig());
  }
}
