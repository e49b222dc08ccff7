/*
 * Dagger factory that builds a MetaDomainMapper from four collaborator mappers: flags, list, stats
 * and tags. The constructor stores one Provider per collaborator. Each get() call asks every
 * provider for a value in that fixed order and hands the results to newInstance, which calls the
 * MetaDomainMapper constructor directly. create() is the static way to wire up the providers, and
 * newInstance() can also be called on its own with ready instances.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;

import dagger.internal.Factory;

public final class MetaDomainMapper_Factory implements Factory<MetaDomainMapper> {
  private final Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  private final Provider<ListDomainMapper> listDomainMapperProvider;

  private final Provider<StatsDomainMapper> statsDomainMapperProvider;

  private final Provider<TagsDomainMapper> tagsDomainMapperProvider;

  public MetaDomainMapper_Factory(Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<StatsDomainMapper> statsDomainMapperProvider,
      Provider<TagsDomainMapper> tagsDomainMapperProvider) {
    this.flagsDomainMapperProvider = flagsDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
    this.statsDomainMapperProvider = statsDomainMapperProvider;
    this.tagsDomainMapperProvider = tagsDomainMapperProvider;
  }

  public static MetaDomainMapper_Factory create(
      Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<StatsDomainMapper> statsDomainMapperProvider,
      Provider<TagsDomainMapper> tagsDomainMapperProvider) {
    return new MetaDomainMapper_Factory(flagsDomainMapperProvider, listDomainMapperProvider,
        statsDomainMapperProvider, tagsDomainMapperProvider);
  }

  public static MetaDomainMapper newInstance(FlagsDomainMapper flagsDomainMapper,
      ListDomainMapper listDomainMapper, StatsDomainMapper statsDomainMapper,
      TagsDomainMapper tagsDomainMapper) {
    return new MetaDomainMapper(flagsDomainMapper, listDomainMapper, statsDomainMapper, tagsDomainMapper);
  }

  @Override
  public MetaDomainMapper get() {
    // Every provider is queried on each get(), so whether the collaborators are shared or new
    // depends on how those providers are scoped, not on this factory.
    return newInstance(flagsDomainMapperProvider.get(), listDomainMapperProvider.get(), statsDomainMapperProvider.get(), tagsDomainMapperProvider.get());
  }
}
