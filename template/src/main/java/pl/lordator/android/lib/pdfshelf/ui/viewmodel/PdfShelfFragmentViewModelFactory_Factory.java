/*
 * Builds PdfShelfFragmentViewModelFactory by calling its constructor with a PDFShelfRepository
 * rather than through a module method. get fetches a repository from the provider each time and
 * hands it to newInstance, so every get returns a new factory object. newInstance also lets
 * callers build one from a repository they already hold.
 */
package pl.lordator.android.lib.pdfshelf.ui.viewmodel;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository;

import dagger.internal.Factory;

public final class PdfShelfFragmentViewModelFactory_Factory implements Factory<PdfShelfFragmentViewModelFactory> {
  private final Provider<PDFShelfRepository> pdfShelfRepositoryProvider;

  public PdfShelfFragmentViewModelFactory_Factory(
      Provider<PDFShelfRepository> pdfShelfRepositoryProvider) {
    this.pdfShelfRepositoryProvider = pdfShelfRepositoryProvider;
  }

  @Override
  public PdfShelfFragmentViewModelFactory get() {
    return newInstance(pdfShelfRepositoryProvider.get());
  }

  public static PdfShelfFragmentViewModelFactory_Factory create(
      Provider<PDFShelfRepository> pdfShelfRepositoryProvider) {
    return new PdfShelfFragmentViewModelFactory_Factory(pdfShelfRepositoryProvider);
  }

  public static PdfShelfFragmentViewModelFactory newInstance(
      PDFShelfRepository pdfShelfRepository) {
    return new PdfShelfFragmentViewModelFactory(pdfShelfRepository);
  }
}
