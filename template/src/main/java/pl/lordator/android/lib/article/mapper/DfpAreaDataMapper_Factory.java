/*
 * Dagger factory that builds a DfpAreaDataMapper from a String provider holding the default DFP
 * area, which get reads anew on each call.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DfpAreaDataMapper_Factory implements Factory<DfpAreaDataMapper> {
  private final Provider<String> defaultDfpAreaProvider;

  public DfpAreaDataMapper_Factory(Provider<String> defaultDfpAreaProvider) {
    this.defaultDfpAreaProvider = defaultDfpAreaProvider;
  }

  public static DfpAreaDataMapper_Factory create(Provider<String> defaultDfpAreaProvider) {
    return new DfpAreaDataMapper_Factory(defaultDfpAreaProvider);
  }

  /**
   * Builds the mapper straight from an already resolved default area, without going through the
   * provider.
   */
  public static DfpAreaDataMapper newInstance(String defaultDfpArea) {
    return new DfpAreaDataMapper(defaultDfpArea);
  }

  @Override
  public DfpAreaDataMapper get() {
    return newInstance(defaultDfpAreaProvider.get());
  }
}
