/*
 * Supplies PDFShelfRepository objects by calling the repository constructor with four
 * dependencies: the content API, a page mapper, a Context and a cache. Each dependency is held as
 * a provider field and is resolved only when get runs. The public constructor and the static
 * create method both just store the four providers. The static newInstance method lets a caller
 * that already holds the four objects build a repository without any providers.
 */
package pl.lordator.android.lib.pdfshelf.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper;

import dagger.internal.Factory;

public final class PDFShelfRepository_Factory implements Factory<PDFShelfRepository> {
  private final Provider<PDFShelfContentAPI> pdfShelfContentAPIProvider;

  private final Provider<PageMapper> pageMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PDFShelfCache> pdfShelfCacheProvider;

  public PDFShelfRepository_Factory(Provider<PDFShelfContentAPI> pdfShelfContentAPIProvider,
      Provider<PageMapper> pageMapperProvider, Provider<Context> contextProvider,
      Provider<PDFShelfCache> pdfShelfCacheProvider) {
    this.pdfShelfContentAPIProvider = pdfShelfContentAPIProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.contextProvider = contextProvider;
    this.pdfShelfCacheProvider = pdfShelfCacheProvider;
  }

  @Override
  public PDFShelfRepository get() {
    // The providers are resolved in argument order (API, mapper, context, cache), so if one of
    // them throws, the repository is never built. Nothing is cached here, so whether repeated
    // calls share dependencies depends on the providers passed in.
    return newInstance(pdfShelfContentAPIProvider.get(), pageMapperProvider.get(), contextProvider.get(), pdfShelfCacheProvider.get());
  }

  public static PDFShelfRepository_Factory create(
      Provider<PDFShelfContentAPI> pdfShelfContentAPIProvider,
      Provider<PageMapper> pageMapperProvider, Provider<Context> contextProvider,
      Provider<PDFShelfCache> pdfShelfCacheProvider) {
    return new PDFShelfRepository_Factory(pdfShelfContentAPIProvider, pageMapperProvider, contextProvider, pdfShelfCacheProvider);
  }

  public static PDFShelfRepository newInstance(PDFShelfContentAPI pdfShelfContentAPI,
      PageMapper pageMapper, Context context, PDFShelfCache pdfShelfCache) {
    return new PDFShelfRepository(pdfShelfContentAPI, pageMapper, context, pdfShelfCache);
  }
}
