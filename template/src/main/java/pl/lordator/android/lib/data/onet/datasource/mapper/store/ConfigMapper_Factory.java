/*
 * Builds ConfigMapper instances for Dagger from providers of its entity and domain mappers. create
 * stores the providers, get pulls one of each per call, and newInstance passes them to the
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;

import dagger.internal.Factory;

public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
  private final Provider<ConfigEntityMapper> entityMapperProvider;

  private final Provider<ConfigDomainMapper> domainMapperProvider;

  public ConfigMapper_Factory(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public ConfigMapper get() {
    // Both providers are asked on every call, so each get() returns a separate ConfigMapper.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static ConfigMapper_Factory create(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    // Unlike the holder-based factories, each create() call makes a new factory object.
    return new ConfigMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static ConfigMapper newInstance(ConfigEntityMapper entityMapper,
      ConfigDomainMapper domainMapper) {
    return new ConfigMapper(entityMapper, domainMapper);
  }
}
