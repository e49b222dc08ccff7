/*
 * Dagger Factory producing ImageDomainMapper. get asks the stored provider for a
 * PublicationIdDomainMapper and passes it to newInstance, which calls the constructor. create
 * builds the factory around that provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ImageDomainMapper_Factory implements Factory<ImageDomainMapper> {
  private final Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider;

  public ImageDomainMapper_Factory(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    this.publicationIdDomainMapperProvider = publicationIdDomainMapperProvider;
  }

  @Override
  public ImageDomainMapper get() {
    // A new ImageDomainMapper is built on every call, with a dependency freshly requested from the
    // provider.
    return newInstance(publicationIdDomainMapperProvider.get());
  }

  public static ImageDomainMapper_Factory create(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    return new ImageDomainMapper_Factory(publicationIdDomainMapperProvider);
  }

  public static ImageDomainMapper newInstance(PublicationIdDomainMapper publicationIdDomainMapper) {
    return new ImageDomainMapper(publicationIdDomainMapper);
  }
}
