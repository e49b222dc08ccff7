/*
 * Supplies PageMapper objects. Each time get runs, it asks the stored EditionMapper provider for a
 * mapper and passes it to the PageMapper constructor. Both components use this factory without
 * memoizing it, so every request builds a new PageMapper around the component's single cached
 * EditionMapper.
 */
package pl.lordator.android.lib.pdfshelf.domain.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PageMapper_Factory implements Factory<PageMapper> {
  private final Provider<EditionMapper> editionMapperProvider;

  public PageMapper_Factory(Provider<EditionMapper> editionMapperProvider) {
    this.editionMapperProvider = editionMapperProvider;
  }

  @Override
  public PageMapper get() {
    return newInstance(editionMapperProvider.get());
  }

  public static PageMapper_Factory create(Provider<EditionMapper> editionMapperProvider) {
    return new PageMapper_Factory(editionMapperProvider);
  }

  public static PageMapper newInstance(EditionMapper editionMapper) {
    return new PageMapper(editionMapper);
  }
}
