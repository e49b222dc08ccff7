/*
 * Injects a PdfShelfFragmentViewModelFactory into an already created PDFShelfFragment by writing
 * its pdfShelfViewModelFactory field. The value comes from the provider given at creation, so
 * whether fragments share one factory depends on that provider. injectMembers has to run before
 * the fragment reads the field, or the field keeps whatever value it had before.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PdfShelfFragmentViewModelFactory;

public final class PDFShelfFragment_MembersInjector implements MembersInjector<PDFShelfFragment> {
  private final Provider<PdfShelfFragmentViewModelFactory> pdfShelfViewModelFactoryProvider;

  public PDFShelfFragment_MembersInjector(
      Provider<PdfShelfFragmentViewModelFactory> pdfShelfViewModelFactoryProvider) {
    this.pdfShelfViewModelFactoryProvider = pdfShelfViewModelFactoryProvider;
  }

  public static MembersInjector<PDFShelfFragment> create(
      Provider<PdfShelfFragmentViewModelFactory> pdfShelfViewModelFactoryProvider) {
    return new PDFShelfFragment_MembersInjector(pdfShelfViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PDFShelfFragment instance) {
    injectPdfShelfViewModelFactory(instance, pdfShelfViewModelFactoryProvider.get());
  }

  public static void injectPdfShelfViewModelFactory(PDFShelfFragment instance,
      PdfShelfFragmentViewModelFactory pdfShelfViewModelFactory) {
    instance.pdfShelfViewModelFactory = pdfShelfViewModelFactory;
  }
}
