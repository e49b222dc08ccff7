/*
 * Supplies RelatedListEntityMapper instances through dagger's Factory interface. The factory
 * stores a provider for the related mapper. Each get pulls a dependency from that provider and
 * passes it to newInstance, which calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RelatedListEntityMapper_Factory implements Factory<RelatedListEntityMapper> {
  private final Provider<RelatedEntityMapper> relatedEntityMapperProvider;

  public RelatedListEntityMapper_Factory(
      Provider<RelatedEntityMapper> relatedEntityMapperProvider) {
    this.relatedEntityMapperProvider = relatedEntityMapperProvider;
  }

  @Override
  public RelatedListEntityMapper get() {
    // The provider is asked on every call, so a new list mapper is built each time, while sharing
    // of the inner mapper depends on that provider.
    return newInstance(relatedEntityMapperProvider.get());
  }

  public static RelatedListEntityMapper_Factory create(
      Provider<RelatedEntityMapper> relatedEntityMapperProvider) {
    return new RelatedListEntityMapper_Factory(relatedEntityMapperProvider);
  }

  public static RelatedListEntityMapper newInstance(RelatedEntityMapper relatedEntityMapper) {
    return new RelatedListEntityMapper(relatedEntityMapper);
  }
}
