/*
 * Supplies PdfShelfFragmentViewModelFactory objects to the injection graph by asking
 * PDFShelfModule to build one from a PDFShelfRepository. get pulls a repository from the provider,
 * then passes it with the stored module to the static helper, which calls the module method and
 * rejects a null result.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository;
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PdfShelfFragmentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvidePdfShieldFragmentController$pdfshelf_releaseFactory implements Factory<PdfShelfFragmentViewModelFactory> {
  private final PDFShelfModule module;

  private final Provider<PDFShelfRepository> pdfShelfRepositoryProvider;

  public PDFShelfModule_ProvidePdfShieldFragmentController$pdfshelf_releaseFactory(PDFShelfModule module, Provider<PDFShelfRepository> pdfShelfRepositoryProvider) {
    this.module = module;
    this.pdfShelfRepositoryProvider = pdfShelfRepositoryProvider;
  }

  @Override
  public PdfShelfFragmentViewModelFactory get() {
    // Nothing is kept here, so every get call reaches both the repository provider and the module
    // method again.
    return providePdfShieldFragmentController$pdfshelf_release(module, pdfShelfRepositoryProvider.get());
  }

  public static PDFShelfModule_ProvidePdfShieldFragmentController$pdfshelf_releaseFactory create(PDFShelfModule module, Provider<PDFShelfRepository> pdfShelfRepositoryProvider) {
    return new PDFShelfModule_ProvidePdfShieldFragmentController$pdfshelf_releaseFactory(module, pdfShelfRepositoryProvider);
  }

  public static PdfShelfFragmentViewModelFactory providePdfShieldFragmentController$pdfshelf_release(PDFShelfModule instance, PDFShelfRepository pdfShelfRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providePdfShieldFragmentController$pdfshelf_release(pdfShelfRepository));
  }
}
