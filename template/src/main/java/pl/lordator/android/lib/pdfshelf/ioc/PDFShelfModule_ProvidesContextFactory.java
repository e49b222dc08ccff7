/*
 * Exposes the Context held by PDFShelfModule as an injectable binding; get delegates to the static
 * helper, which asks the module on every call.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvidesContextFactory implements Factory<Context> {
  private final PDFShelfModule module;

  public PDFShelfModule_ProvidesContextFactory(PDFShelfModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static PDFShelfModule_ProvidesContextFactory create(PDFShelfModule module) {
    return new PDFShelfModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(PDFShelfModule instance) {
    // A null Context from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
