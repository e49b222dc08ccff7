/*
 * Builds RelatedMapper instances for Dagger from providers of the related-list entity and domain
 * mappers. create stores the providers, get pulls one of each per call, and newInstance passes
 * them to the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;

import dagger.internal.Factory;

public final class RelatedMapper_Factory implements Factory<RelatedMapper> {
  private final Provider<RelatedListEntityMapper> entityMapperProvider;

  private final Provider<RelatedListDomainMapper> domainMapperProvider;

  public RelatedMapper_Factory(Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RelatedMapper get() {
    // Nothing is memoised: each call asks both providers and constructs a new RelatedMapper.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RelatedMapper_Factory create(
      Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    return new RelatedMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Argument order is entity mapper, then domain mapper, matching the RelatedMapper constructor.
   */
  public static RelatedMapper newInstance(RelatedListEntityMapper entityMapper,
      RelatedListDomainMapper domainMapper) {
    return new RelatedMapper(entityMapper, domainMapper);
  }
}
