/*
 * Builds DiskOnetDataStore instances for dependency injection from seven providers, one per
 * constructor argument. create stores the providers, and each get() call asks every provider for
 * its current value and passes them to newInstance, which calls the constructor directly. Nothing
 * is cached here, so every get() yields a new store, and every provider's get() is invoked again.
 * The argument order in both get() and newInstance follows the store's constructor, with the
 * remover sixth and the article-id mapper last.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link DiskOnetDataStore}.
 */
public final class DiskOnetDataStore_Factory implements Factory<DiskOnetDataStore> {
  /**
   * Each provider is kept unresolved until get(), so a dependency is looked up only when a store
   * is actually built.
   */
  private final Provider<ConfigDomainMapper> configDomainMapperProvider;

  private final Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private final Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  private final Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider;

  private final Provider<RegionDomainMapper> regionDomainMapperProvider;

  private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  private final Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider;

  public DiskOnetDataStore_Factory(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    this.configDomainMapperProvider = configDomainMapperProvider;
    this.magazineDomainMapperProvider = magazineDomainMapperProvider;
    this.sneakPeekListDomainMapperProvider = sneakPeekListDomainMapperProvider;
    this.newsOfTheDayDomainMapperProvider = newsOfTheDayDomainMapperProvider;
    this.regionDomainMapperProvider = regionDomainMapperProvider;
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.articleIdDomainMapperProvider = articleIdDomainMapperProvider;
  }

  @Override
  public DiskOnetDataStore get() {
    // Argument order must match the constructor exactly: the remover comes before the article-id
    // mapper.
    return newInstance(configDomainMapperProvider.get(), magazineDomainMapperProvider.get(), sneakPeekListDomainMapperProvider.get(), newsOfTheDayDomainMapperProvider.get(), regionDomainMapperProvider.get(), entitiesRemoverProvider.get(), articleIdDomainMapperProvider.get());
  }

  /**
   * Static entry point that wraps the providers without building a store yet.
   */
  public static DiskOnetDataStore_Factory create(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    return new DiskOnetDataStore_Factory(configDomainMapperProvider, magazineDomainMapperProvider, sneakPeekListDomainMapperProvider, newsOfTheDayDomainMapperProvider, regionDomainMapperProvider, entitiesRemoverProvider, articleIdDomainMapperProvider);
  }

  /**
   * Constructs the store directly from ready dependencies, bypassing providers, for callers that
   * already hold them.
   */
  public static DiskOnetDataStore newInstance(
      ConfigDomainMapper configDomainMapper, MagazineDomainMapper magazineDomainMapper,
      SneakPeekListDomainMapper sneakPeekListDomainMapper,
      NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
      RegionDomainMapper regionDomainMapper, OldEntitiesRemover entitiesRemover,
      ArticleIdDomainMapper articleIdDomainMapper) {
    return new DiskOnetDataStore(configDomainMapper, magazineDomainMapper, sneakPeekListDomainMapper, newsOfTheDayDomainMapper, regionDomainMapper, entitiesRemover, articleIdDomainMapper);
  }
}
