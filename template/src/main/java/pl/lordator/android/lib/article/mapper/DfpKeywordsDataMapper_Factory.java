/*
 * Dagger factory that builds a DfpKeywordsDataMapper from a String provider holding the default
 * DFP keyword, which get reads anew on every call.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DfpKeywordsDataMapper_Factory implements Factory<DfpKeywordsDataMapper> {
  private final Provider<String> defaultDfpKeywordProvider;

  public DfpKeywordsDataMapper_Factory(Provider<String> defaultDfpKeywordProvider) {
    this.defaultDfpKeywordProvider = defaultDfpKeywordProvider;
  }

  public static DfpKeywordsDataMapper_Factory create(Provider<String> defaultDfpKeywordProvider) {
    return new DfpKeywordsDataMapper_Factory(defaultDfpKeywordProvider);
  }

  /**
   * Builds the mapper straight from an already resolved default keyword, without going through the
   * provider.
   */
  public static DfpKeywordsDataMapper newInstance(String defaultDfpKeyword) {
    return new DfpKeywordsDataMapper(defaultDfpKeyword);
  }

  @Override
  public DfpKeywordsDataMapper get() {
    return newInstance(defaultDfpKeywordProvider.get());
  }
}
