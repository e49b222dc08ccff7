/*
 * Dagger Factory producing RelatedListDomainMapper. create wraps a provider of
 * RelatedDomainMapper, get pulls an instance from it and passes it to newInstance, and newInstance
 * calls the constructor directly without needing a provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RelatedListDomainMapper_Factory implements Factory<RelatedListDomainMapper> {
  private final Provider<RelatedDomainMapper> relatedDomainMapperProvider;

  public RelatedListDomainMapper_Factory(
      Provider<RelatedDomainMapper> relatedDomainMapperProvider) {
    this.relatedDomainMapperProvider = relatedDomainMapperProvider;
  }

  @Override
  public RelatedListDomainMapper get() {
    // The provider is asked again on each call, so each RelatedListDomainMapper gets whatever
    // instance the provider's scoping supplies.
    return newInstance(relatedDomainMapperProvider.get());
  }

  public static RelatedListDomainMapper_Factory create(
      Provider<RelatedDomainMapper> relatedDomainMapperProvider) {
    return new RelatedListDomainMapper_Factory(relatedDomainMapperProvider);
  }

  public static RelatedListDomainMapper newInstance(RelatedDomainMapper relatedDomainMapper) {
    return new RelatedListDomainMapper(relatedDomainMapper);
  }
}
