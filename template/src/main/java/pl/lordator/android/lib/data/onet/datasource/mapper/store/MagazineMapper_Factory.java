/*
 * Builds MagazineMapper instances for Dagger from providers of its entity and domain mappers.
 * create stores the providers, get pulls one of each per call, and newInstance hands them to the
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;

import dagger.internal.Factory;

public final class MagazineMapper_Factory implements Factory<MagazineMapper> {
  private final Provider<MagazineEntityMapper> entityMapperProvider;

  private final Provider<MagazineDomainMapper> domainMapperProvider;

  public MagazineMapper_Factory(Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public MagazineMapper get() {
    // Each get() asks the entity provider, then the domain provider, and returns a new
    // MagazineMapper.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static MagazineMapper_Factory create(
      Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    // Every call makes a separate factory; nothing is shared between calls.
    return new MagazineMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static MagazineMapper newInstance(MagazineEntityMapper entityMapper,
      MagazineDomainMapper domainMapper) {
    return new MagazineMapper(entityMapper, domainMapper);
  }
}
