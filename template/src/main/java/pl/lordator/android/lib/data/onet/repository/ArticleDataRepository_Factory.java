/*
 * Supplies ArticleDataRepository instances on request. Each get call asks the held provider for an
 * OnetDataStoreFactory and passes it to newInstance, so every get builds a new repository.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

/**
 * Builds ArticleDataRepository from a provider of OnetDataStoreFactory.
 */
public final class ArticleDataRepository_Factory implements Factory<ArticleDataRepository> {
  /**
   * Read on every get, never cached here.
   */
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ArticleDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ArticleDataRepository get() {
    // Whether two repositories share one store depends on what the provider returns.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  /**
   * Static entry that only wraps the provider, with no other checks.
   */
  public static ArticleDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ArticleDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Builds a repository directly from a factory instance, without going through a provider.
   */
  public static ArticleDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ArticleDataRepository(onetDataStoreFactory);
  }
}
