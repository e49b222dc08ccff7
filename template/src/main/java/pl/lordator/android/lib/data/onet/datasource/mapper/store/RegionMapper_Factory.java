/*
 * Builds RegionMapper instances for Dagger from providers of its entity and domain mappers. create
 * stores the providers, get pulls one of each per call, and newInstance passes them to the
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  private final Provider<RegionEntityMapper> entityMapperProvider;

  private final Provider<RegionDomainMapper> domainMapperProvider;

  public RegionMapper_Factory(Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RegionMapper get() {
    // The entity provider is queried before the domain provider, and a new RegionMapper is
    // returned each time.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RegionMapper_Factory create(Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    // Each call returns a separate factory wrapping the given providers.
    return new RegionMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static RegionMapper newInstance(RegionEntityMapper entityMapper,
      RegionDomainMapper domainMapper) {
    return new RegionMapper(entityMapper, domainMapper);
  }
}
