/*
 * Standalone dependency graph that injects a PDFShelfFragment without a network module. The
 * Builder requires a PDFShelfModule, the constructor keeps that module and wires the providers in
 * initialize, and inject sets the fragment's view-model factory. The wiring mirrors the root
 * component except that no OkHttpClient provider is built. Its memoized providers belong to this
 * graph alone, so each build gets its own cached HttpClient, configuration, API and repository.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import android.content.Context;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.mapper.EditionMapper;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper_Factory;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache_Factory;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment_MembersInjector;
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PdfShelfFragmentViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerPdfShelfFragmentComponent implements PdfShelfFragmentComponent {
  private final DaggerPdfShelfFragmentComponent pdfShelfFragmentComponent = this;

  /**
   * This field is kept after initialize because pdfShelfFragmentViewModelFactory calls the module
   * on each injection.
   */
  private final PDFShelfModule pDFShelfModule;

  private Provider<HttpClient> providesHttpClientProvider;

  private Provider<PDFShelfConfiguration> providesPDFShelfConfigurationProvider;

  private Provider<PDFShelfContentAPI> providePdfShelfAPI$pdfshelf_releaseProvider;

  private Provider<EditionMapper> provideEditionMapper$pdfshelf_releaseProvider;

  private Provider<PageMapper> pageMapperProvider;

  private Provider<Context> providesContextProvider;

  private Provider<PDFShelfCache> pDFShelfCacheProvider;

  private Provider<PDFShelfRepository> providePdfShelfRepository$pdfshelf_releaseProvider;

  private DaggerPdfShelfFragmentComponent(PDFShelfModule pDFShelfModuleParam) {
    this.pDFShelfModule = pDFShelfModuleParam;
    // Every provider field stays null until initialize runs, so initialize must finish before
    // inject is usable.
    initialize(pDFShelfModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PDFShelfModule pDFShelfModuleParam) {
    // Each assignment may only use providers assigned above it. The API factory captures the
    // current values of the HttpClient and configuration fields, so reordering these lines would
    // leave it holding null.
    this.providesHttpClientProvider = DoubleCheck.provider(PDFShelfModule_ProvidesHttpClientFactory.create(pDFShelfModuleParam));
    this.providesPDFShelfConfigurationProvider = DoubleCheck.provider(PDFShelfModule_ProvidesPDFShelfConfigurationFactory.create(pDFShelfModuleParam));
    this.providePdfShelfAPI$pdfshelf_releaseProvider = DoubleCheck.provider(PDFShelfModule_ProvidePdfShelfAPI$pdfshelf_releaseFactory.create(pDFShelfModuleParam, providesHttpClientProvider, providesPDFShelfConfigurationProvider));
    this.provideEditionMapper$pdfshelf_releaseProvider = DoubleCheck.provider(PDFShelfModule_ProvideEditionMapper$pdfshelf_releaseFactory.create(pDFShelfModuleParam));
    // The PageMapper and cache providers are not memoized, but only the memoized repository
    // provider uses them, so each is normally built once per graph.
    this.pageMapperProvider = PageMapper_Factory.create(provideEditionMapper$pdfshelf_releaseProvider);
    this.providesContextProvider = DoubleCheck.provider(PDFShelfModule_ProvidesContextFactory.create(pDFShelfModuleParam));
    this.pDFShelfCacheProvider = PDFShelfCache_Factory.create(providesContextProvider);
    // The repository is created on the first fragment injection and reused by every later one.
    this.providePdfShelfRepository$pdfshelf_releaseProvider = DoubleCheck.provider(PDFShelfModule_ProvidePdfShelfRepository$pdfshelf_releaseFactory.create(pDFShelfModuleParam, providePdfShelfAPI$pdfshelf_releaseProvider, pageMapperProvider, providesContextProvider, pDFShelfCacheProvider));
  }

  @Override
  public void inject(PDFShelfFragment pdfShelfFragment) {
    injectPDFShelfFragment(pdfShelfFragment);
  }

  /**
   * Returns the same fragment after setting its view-model factory field.
   */
  private PDFShelfFragment injectPDFShelfFragment(PDFShelfFragment instance) {
    PDFShelfFragment_MembersInjector.injectPdfShelfViewModelFactory(instance, pdfShelfFragmentViewModelFactory());
    return instance;
  }

  /**
   * The module is called on every injection. Only the repository argument passed to it is cached.
   */
  private PdfShelfFragmentViewModelFactory pdfShelfFragmentViewModelFactory() {
    return PDFShelfModule_ProvidePdfShieldFragmentController$pdfshelf_releaseFactory.providePdfShieldFragmentController$pdfshelf_release(pDFShelfModule, providePdfShelfRepository$pdfshelf_releaseProvider.get());
  }

  public static final class Builder {
    private PDFShelfModule pDFShelfModule;

    private Builder() {
    }

    public Builder pDFShelfModule(PDFShelfModule pDFShelfModule) {
      this.pDFShelfModule = Preconditions.checkNotNull(pDFShelfModule);
      return this;
    }

    /**
     * Throws IllegalStateException if pDFShelfModule was never set. No other dependency has a
     * default to fill in.
     */
    public PdfShelfFragmentComponent build() {
      Preconditions.checkBuilderRequirement(pDFShelfModule, PDFShelfModule.class);
      return new DaggerPdfShelfFragmentComponent(pDFShelfModule);
    }
  }
}
