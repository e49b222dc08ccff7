/*
 * Builds SneakPeekListMapper instances for Dagger from providers of its entity and domain mappers.
 * create stores the providers, get pulls one of each per call, and newInstance passes them to the
 * constructor, which forwards them to ItemMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;

import dagger.internal.Factory;

public final class SneakPeekListMapper_Factory implements Factory<SneakPeekListMapper> {
  private final Provider<SneakPeekListEntityMapper> entityMapperProvider;

  private final Provider<SneakPeekListDomainMapper> domainMapperProvider;

  public SneakPeekListMapper_Factory(Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public SneakPeekListMapper get() {
    // Each call asks both providers and returns a new SneakPeekListMapper.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static SneakPeekListMapper_Factory create(
      Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    return new SneakPeekListMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Direct construction for callers that already hold both mappers, with the entity mapper first.
   */
  public static SneakPeekListMapper newInstance(SneakPeekListEntityMapper entityMapper,
      SneakPeekListDomainMapper domainMapper) {
    return new SneakPeekListMapper(entityMapper, domainMapper);
  }
}
