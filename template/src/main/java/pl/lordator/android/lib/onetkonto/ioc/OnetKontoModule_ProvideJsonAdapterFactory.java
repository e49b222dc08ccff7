/*
 * Obtains the Moshi JsonAdapter for UserProfile from OnetKontoModule.provideJsonAdapter, either
 * through a factory instance's get or through the static proxy. A null adapter is rejected with
 * NullPointerException before it can reach OnetKonto.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.squareup.moshi.JsonAdapter;

import pl.lordator.android.lib.onetkonto.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideJsonAdapterFactory
    implements Factory<JsonAdapter<UserProfile>> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideJsonAdapterFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideJsonAdapterFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideJsonAdapterFactory(module);
  }

  /**
   * DaggerOnetKontoComponent uses this path on every injection, so the module method runs once per
   * inject call.
   */
  public static JsonAdapter<UserProfile> proxyProvideJsonAdapter(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJsonAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JsonAdapter<UserProfile> get() {
    return Preconditions.checkNotNull(
        module.provideJsonAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
