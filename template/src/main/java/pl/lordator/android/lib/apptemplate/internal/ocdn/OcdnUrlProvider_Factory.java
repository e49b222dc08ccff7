/*
 * Dagger factory for OcdnUrlProvider. create always hands back the one shared factory held in
 * InstanceHolder, while get builds a new provider on every call.
 */
package pl.lordator.android.lib.apptemplate.internal.ocdn;

import dagger.internal.Factory;

public final class OcdnUrlProvider_Factory implements Factory<OcdnUrlProvider> {
  public static OcdnUrlProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcdnUrlProvider newInstance() {
    return new OcdnUrlProvider();
  }

  @Override
  public OcdnUrlProvider get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on first use, so the shared factory is created lazily.
     */
    private static final OcdnUrlProvider_Factory INSTANCE = new OcdnUrlProvider_Factory();

    private InstanceHolder() {
    }
  }
}
