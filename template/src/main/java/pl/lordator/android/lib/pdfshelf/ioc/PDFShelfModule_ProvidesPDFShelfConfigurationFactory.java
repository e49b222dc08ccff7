/*
 * Provides PDFShelfConfiguration through PDFShelfModule. The factory holds only the module, and
 * both get and the static helper read the configuration from it on each call, so whether callers
 * share one configuration depends on the module.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvidesPDFShelfConfigurationFactory implements Factory<PDFShelfConfiguration> {
  private final PDFShelfModule module;

  public PDFShelfModule_ProvidesPDFShelfConfigurationFactory(PDFShelfModule module) {
    this.module = module;
  }

  @Override
  public PDFShelfConfiguration get() {
    return providesPDFShelfConfiguration(module);
  }

  public static PDFShelfModule_ProvidesPDFShelfConfigurationFactory create(PDFShelfModule module) {
    return new PDFShelfModule_ProvidesPDFShelfConfigurationFactory(module);
  }

  public static PDFShelfConfiguration providesPDFShelfConfiguration(PDFShelfModule instance) {
    // A null configuration is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPDFShelfConfiguration());
  }
}
