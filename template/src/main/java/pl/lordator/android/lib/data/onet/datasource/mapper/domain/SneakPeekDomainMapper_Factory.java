/*
 * Dagger Factory producing SneakPeekDomainMapper from two providers, one for the image mapper and
 * one for the list mapper. create wraps both providers, get pulls one instance from each and
 * passes them to newInstance, and newInstance calls the constructor directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SneakPeekDomainMapper_Factory implements Factory<SneakPeekDomainMapper> {
  private final Provider<ImageDomainMapper> imageDomainMapperProvider;

  private final Provider<ListDomainMapper> listDomainMapperProvider;

  public SneakPeekDomainMapper_Factory(Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider) {
    this.imageDomainMapperProvider = imageDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
  }

  @Override
  public SneakPeekDomainMapper get() {
    // Both providers are queried on every call, in image-then-list order, and a new
    // SneakPeekDomainMapper is built each time.
    return newInstance(imageDomainMapperProvider.get(), listDomainMapperProvider.get());
  }

  public static SneakPeekDomainMapper_Factory create(
      Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider) {
    return new SneakPeekDomainMapper_Factory(imageDomainMapperProvider, listDomainMapperProvider);
  }

  public static SneakPeekDomainMapper newInstance(ImageDomainMapper imageDomainMapper,
      ListDomainMapper listDomainMapper) {
    return new SneakPeekDomainMapper(imageDomainMapper, listDomainMapper);
  }
}
