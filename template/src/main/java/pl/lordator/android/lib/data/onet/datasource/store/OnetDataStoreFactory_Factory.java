/*
 * Builds OnetDataStoreFactory objects for Dagger from twelve dependencies: an API config, a disk
 * store, a cloud store and nine mappers. The providers are kept as fields. get() resolves each one
 * in turn and hands the twelve values to newInstance, which is the only code in this file that
 * calls the OnetDataStoreFactory constructor. create() and newInstance() are static entry points
 * for callers that want either the factory or a finished object.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * Supplies OnetDataStoreFactory instances. It holds one provider per constructor argument, so each
 * dependency is resolved when get() runs, not when this object is built.
 */
public final class OnetDataStoreFactory_Factory implements Factory<OnetDataStoreFactory> {
  /**
   * Comes first in the constructor call; it is fetched again on every get() rather than cached
   * here.
   */
  private final Provider<OnetApiConfig> apiConfigProvider;

  /**
   * Holds the disk-side store that the built factory receives next to the cloud store from the
   * following field.
   */
  private final Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  private final Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  /**
   * This field and the eight mapper provider fields after it each supply one mapper to the
   * constructor, in the order they are declared here.
   */
  private final Provider<ConfigMapper> configMapperProvider;

  private final Provider<DetailsMapper> detailsMapperProvider;

  private final Provider<MagazineMapper> magazineMapperProvider;

  private final Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  private final Provider<ArticleIdMapper> articleIdMapperProvider;

  private final Provider<RelatedMapper> relatedMapperProvider;

  private final Provider<ListQueryMapper> listQueryMapperProvider;

  /**
   * The field is named for search-to-next, but its type is NextQueryToSearchQueryMapper, and that
   * type is what newInstance expects in this slot.
   */
  private final Provider<NextQueryToSearchQueryMapper> searchToNextQueryMapperProvider;

  private final Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building this object creates no stores or
   * mappers.
   */
  public OnetDataStoreFactory_Factory(
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider,
      Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider,
      Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<NextQueryToSearchQueryMapper> searchToNextQueryMapperProvider,
      Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider) {
    // Each provider is stored exactly as passed. A null provider is accepted here and only fails
    // with a NullPointerException when get() calls it.
    this.apiConfigProvider = apiConfigProvider;
    this.diskOnetDataStoreProvider = diskOnetDataStoreProvider;
    this.cloudOnetDataStoreProvider = cloudOnetDataStoreProvider;
    this.configMapperProvider = configMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.magazineMapperProvider = magazineMapperProvider;
    this.sneakPeekListMapperProvider = sneakPeekListMapperProvider;
    this.articleIdMapperProvider = articleIdMapperProvider;
    this.relatedMapperProvider = relatedMapperProvider;
    this.listQueryMapperProvider = listQueryMapperProvider;
    this.searchToNextQueryMapperProvider = searchToNextQueryMapperProvider;
    // Once all twelve fields are assigned, the object holds no other state, so it can serve any
    // number of get() calls.
    this.tagToNextQueryMapperProvider = tagToNextQueryMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right. If a provider throws, the providers listed before
   * it have already run, the ones after it never run, and no OnetDataStoreFactory is built.
   */
  @Override
  public OnetDataStoreFactory get() {
    // Every call asks each provider again and returns a new OnetDataStoreFactory. Whether the
    // arguments are shared instances depends on each provider's binding. The argument order
    // matches newInstance one to one.
    return newInstance(
        apiConfigProvider.get(),
        diskOnetDataStoreProvider.get(),
        cloudOnetDataStoreProvider.get(),
        configMapperProvider.get(),
        detailsMapperProvider.get(),
        magazineMapperProvider.get(),
        sneakPeekListMapperProvider.get(),
        articleIdMapperProvider.get(),
        relatedMapperProvider.get(),
        listQueryMapperProvider.get(),
        searchToNextQueryMapperProvider.get(),
        tagToNextQueryMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It lets callers obtain the factory without
   * calling the constructor directly.
   */
  public static OnetDataStoreFactory_Factory create(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider, Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider,
      Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<NextQueryToSearchQueryMapper> searchToNextQueryMapperProvider,
      Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider) {
    // Each argument goes to the constructor parameter of the same name, so the factory it returns
    // behaves the same as one built with new.
    return new OnetDataStoreFactory_Factory(apiConfigProvider, diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperProvider, detailsMapperProvider, magazineMapperProvider, sneakPeekListMapperProvider, articleIdMapperProvider, relatedMapperProvider, listQueryMapperProvider, searchToNextQueryMapperProvider, tagToNextQueryMapperProvider);
  }

  /**
   * Builds from already resolved values and bypasses the providers. Use it when the caller holds
   * the dependencies itself. Parameter order follows the OnetDataStoreFactory constructor.
   */
  public static OnetDataStoreFactory newInstance(OnetApiConfig apiConfig,
      DiskOnetDataStore diskOnetDataStore, CloudOnetDataStore cloudOnetDataStore,
      ConfigMapper configMapper, DetailsMapper detailsMapper, MagazineMapper magazineMapper,
      SneakPeekListMapper sneakPeekListMapper, ArticleIdMapper articleIdMapper,
      RelatedMapper relatedMapper, ListQueryMapper listQueryMapper,
      NextQueryToSearchQueryMapper searchToNextQueryMapper,
      TagToNextQueryMapper tagToNextQueryMapper) {
    // The arguments are passed through unchecked, so any null handling or validation happens in
    // the OnetDataStoreFactory constructor. Every call returns a new object.
    return new OnetDataStoreFactory(apiConfig, diskOnetDataStore, cloudOnetDataStore, configMapper, detailsMapper, magazineMapper, sneakPeekListMapper, articleIdMapper, relatedMapper, listQueryMapper, searchToNextQueryMapper, tagToNextQueryMapper);
  }
}
