/*
 * Supplies ImageEntityMapper instances to Dagger. The constructor and create only store the
 * PublicationIdEntityMapper provider. The provider is queried when get runs, and newInstance then
 * calls the injected constructor with the value it gives.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ImageEntityMapper_Factory implements Factory<ImageEntityMapper> {
  private final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

  public ImageEntityMapper_Factory(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider) {
    this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
  }

  @Override
  public ImageEntityMapper get() {
    return newInstance(publicationIdEntityMapperProvider.get());
  }

  public static ImageEntityMapper_Factory create(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider) {
    return new ImageEntityMapper_Factory(publicationIdEntityMapperProvider);
  }

  public static ImageEntityMapper newInstance(PublicationIdEntityMapper publicationIdEntityMapper) {
    return new ImageEntityMapper(publicationIdEntityMapper);
  }
}
