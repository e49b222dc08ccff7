/*
 * Supplies the PDFShelfRepository through the module's provider method rather than the repository
 * constructor, so the module decides how the four dependencies are combined. The factory stores
 * the module and four providers. get resolves those providers in parameter order (content API,
 * page mapper, context, cache) and hands the results to the static method, which rejects a null
 * repository with a NullPointerException. Both components wrap this factory in DoubleCheck, so
 * these resolutions happen once per graph, on first use.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvidePdfShelfRepository$pdfshelf_releaseFactory implements Factory<PDFShelfRepository> {
  private final PDFShelfModule module;

  private final Provider<PDFShelfContentAPI> pdfShelfContentAPIProvider;

  private final Provider<PageMapper> pageMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PDFShelfCache> pdfShelfCacheProvider;

  /**
   * Storing providers rather than values defers building the API, mapper, context and cache until
   * get is called.
   */
  public PDFShelfModule_ProvidePdfShelfRepository$pdfshelf_releaseFactory(PDFShelfModule module,
      Provider<PDFShelfContentAPI> pdfShelfContentAPIProvider,
      Provider<PageMapper> pageMapperProvider, Provider<Context> contextProvider,
      Provider<PDFShelfCache> pdfShelfCacheProvider) {
    this.module = module;
    this.pdfShelfContentAPIProvider = pdfShelfContentAPIProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.contextProvider = contextProvider;
    this.pdfShelfCacheProvider = pdfShelfCacheProvider;
  }

  @Override
  public PDFShelfRepository get() {
    // With the providers the components pass, each call to this get builds a fresh PageMapper and
    // PDFShelfCache, while the API and Context come from their memoized providers. If any provider
    // throws, the module is never reached.
    return providePdfShelfRepository$pdfshelf_release(module, pdfShelfContentAPIProvider.get(), pageMapperProvider.get(), contextProvider.get(), pdfShelfCacheProvider.get());
  }

  public static PDFShelfModule_ProvidePdfShelfRepository$pdfshelf_releaseFactory create(
      PDFShelfModule module, Provider<PDFShelfContentAPI> pdfShelfContentAPIProvider,
      Provider<PageMapper> pageMapperProvider, Provider<Context> contextProvider,
      Provider<PDFShelfCache> pdfShelfCacheProvider) {
    return new PDFShelfModule_ProvidePdfShelfRepository$pdfshelf_releaseFactory(module, pdfShelfContentAPIProvider, pageMapperProvider, contextProvider, pdfShelfCacheProvider);
  }

  /**
   * This static entry point skips providers. Because the module's return value goes through
   * checkNotNullFromProvides, a module that returns null fails here rather than later inside a
   * consumer.
   */
  public static PDFShelfRepository providePdfShelfRepository$pdfshelf_release(PDFShelfModule instance,
      PDFShelfContentAPI pdfShelfContentAPI, PageMapper pageMapper, Context context,
      PDFShelfCache pdfShelfCache) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfShelfRepository$pdfshelf_release(pdfShelfContentAPI, pageMapper, context, pdfShelfCache));
  }
}
