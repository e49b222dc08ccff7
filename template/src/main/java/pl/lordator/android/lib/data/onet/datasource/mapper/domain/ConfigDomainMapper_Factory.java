/*
 * Dagger Factory that creates a ConfigDomainMapper from two providers, one for the category mapper
 * and one for the links mapper. create wraps the providers in a new factory. get asks each
 * provider for an instance and passes both to newInstance. newInstance calls the constructor
 * directly and can be used without any providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;

import dagger.internal.Factory;

public final class ConfigDomainMapper_Factory implements Factory<ConfigDomainMapper> {
  private final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  private final Provider<LinksDomainMapper> linksDomainMapperProvider;

  public ConfigDomainMapper_Factory(Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
    this.linksDomainMapperProvider = linksDomainMapperProvider;
  }

  @Override
  public ConfigDomainMapper get() {
    // Both providers are queried on every call, and a new ConfigDomainMapper is built each time.
    // Whether the two dependencies are shared across calls depends on how the providers are
    // scoped.
    return newInstance(categoryDomainMapperProvider.get(), linksDomainMapperProvider.get());
  }

  public static ConfigDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    return new ConfigDomainMapper_Factory(categoryDomainMapperProvider, linksDomainMapperProvider);
  }

  public static ConfigDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper,
      LinksDomainMapper linksDomainMapper) {
    return new ConfigDomainMapper(categoryDomainMapper, linksDomainMapper);
  }
}
