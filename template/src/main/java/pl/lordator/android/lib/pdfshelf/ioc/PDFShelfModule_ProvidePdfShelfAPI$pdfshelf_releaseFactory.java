/*
 * Supplies the PDFShelfContentAPI by passing an HttpClient and a PDFShelfConfiguration to the
 * module's provider method. The two dependency providers are stored at construction and resolved
 * only when get runs, so neither client nor configuration is built until the API is first
 * requested. If the module returns a null API, checkNotNullFromProvides turns it into a
 * NullPointerException.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvidePdfShelfAPI$pdfshelf_releaseFactory implements Factory<PDFShelfContentAPI> {
  private final PDFShelfModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PDFShelfConfiguration> configurationProvider;

  public PDFShelfModule_ProvidePdfShelfAPI$pdfshelf_releaseFactory(PDFShelfModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<PDFShelfConfiguration> configurationProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PDFShelfContentAPI get() {
    // The HttpClient is resolved before the configuration. If either provider throws, the module
    // is never called.
    return providePdfShelfAPI$pdfshelf_release(module, httpClientProvider.get(), configurationProvider.get());
  }

  public static PDFShelfModule_ProvidePdfShelfAPI$pdfshelf_releaseFactory create(
      PDFShelfModule module, Provider<HttpClient> httpClientProvider,
      Provider<PDFShelfConfiguration> configurationProvider) {
    return new PDFShelfModule_ProvidePdfShelfAPI$pdfshelf_releaseFactory(module, httpClientProvider, configurationProvider);
  }

  /**
   * This static form takes objects that are already resolved, so a caller holding a client and a
   * configuration can get the API without providers.
   */
  public static PDFShelfContentAPI providePdfShelfAPI$pdfshelf_release(PDFShelfModule instance,
      HttpClient httpClient, PDFShelfConfiguration pdfShieldConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfShelfAPI$pdfshelf_release(httpClient, pdfShieldConfiguration));
  }
}
