package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import xa.c_2;

/**
 * Each get() reads the default keyword anew from its provider and wraps it in a new
 * DfpKeywordsDataMapper. Nothing is cached here.
 */
public final class DfpKeywordsDataMapper_Factory implements c_2<DfpKeywordsDataMapper> {
  private final Provider<String> defaultDfpKeywordProvider;

  public DfpKeywordsDataMapper_Factory(Provider<String> defaultDfpKeywordProvider) {
    this.defaultDfpKeywordProvider = defaultDfpKeywordProvider;
  }

  public static DfpKeywordsDataMapper_Factory create(Provider<String> defaultDfpKeywordProvider) {
    return new DfpKeywordsDataMapper_Factory(defaultDfpKeywordProvider);
  }

  public static DfpKeywordsDataMapper newInstance(String defaultDfpKeyword) {
    return new DfpKeywordsDataMapper(defaultDfpKeyword);
  }

  @Override
  public DfpKeywordsDataMapper get() {
    return newInstance(defaultDfpKeywordProvider.get());
  }
}
