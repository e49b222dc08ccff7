/*
 * Supplies an EditionMapper by calling the module's provideEditionMapper$pdfshelf_release method
 * each time get runs. A null result becomes a NullPointerException through
 * checkNotNullFromProvides. This factory takes no providers, and both components memoize it with
 * DoubleCheck, so each graph holds one mapper.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import pl.lordator.android.lib.pdfshelf.domain.mapper.EditionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvideEditionMapper$pdfshelf_releaseFactory implements Factory<EditionMapper> {
  private final PDFShelfModule module;

  public PDFShelfModule_ProvideEditionMapper$pdfshelf_releaseFactory(PDFShelfModule module) {
    this.module = module;
  }

  @Override
  public EditionMapper get() {
    return provideEditionMapper$pdfshelf_release(module);
  }

  public static PDFShelfModule_ProvideEditionMapper$pdfshelf_releaseFactory create(
      PDFShelfModule module) {
    return new PDFShelfModule_ProvideEditionMapper$pdfshelf_releaseFactory(module);
  }

  public static EditionMapper provideEditionMapper$pdfshelf_release(PDFShelfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditionMapper$pdfshelf_release());
  }
}
