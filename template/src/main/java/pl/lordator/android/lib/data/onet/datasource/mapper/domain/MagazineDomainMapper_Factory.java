/*
 * Dagger Factory producing MagazineDomainMapper, whose only dependency is a CategoryDomainMapper
 * supplied by a provider. create wraps that provider, get asks it for an instance and forwards it
 * to newInstance, and newInstance calls the constructor directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;

import dagger.internal.Factory;

public final class MagazineDomainMapper_Factory implements Factory<MagazineDomainMapper> {
  private final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  public MagazineDomainMapper_Factory(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
  }

  @Override
  public MagazineDomainMapper get() {
    // The provider is queried on each call, and a new MagazineDomainMapper results every time.
    return newInstance(categoryDomainMapperProvider.get());
  }

  public static MagazineDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    return new MagazineDomainMapper_Factory(categoryDomainMapperProvider);
  }

  public static MagazineDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper) {
    return new MagazineDomainMapper(categoryDomainMapper);
  }
}
