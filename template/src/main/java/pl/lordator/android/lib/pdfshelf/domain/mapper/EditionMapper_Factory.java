/*
 * Builds EditionMapper objects for dependency injection. Each time get runs, it asks the stored
 * configuration provider for a PDFShelfConfiguration and passes it to newInstance, which calls the
 * constructor directly. The static create method only wraps a provider in a new factory.
 */
package pl.lordator.android.lib.pdfshelf.domain.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;

import dagger.internal.Factory;

public final class EditionMapper_Factory implements Factory<EditionMapper> {
  private final Provider<PDFShelfConfiguration> configurationProvider;

  public EditionMapper_Factory(Provider<PDFShelfConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EditionMapper get() {
    return newInstance(configurationProvider.get());
  }

  public static EditionMapper_Factory create(
      Provider<PDFShelfConfiguration> configurationProvider) {
    return new EditionMapper_Factory(configurationProvider);
  }

  public static EditionMapper newInstance(PDFShelfConfiguration configuration) {
    return new EditionMapper(configuration);
  }
}
