/*
 * Produces ArticleIdDataRepository objects. get pulls a store from the provider and hands it to
 * newInstance, and the static create and newInstance let callers build either a factory or a
 * repository without a constructor call.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

/**
 * Builds ArticleIdDataRepository from a provider of OnetDataStoreFactory.
 */
public final class ArticleIdDataRepository_Factory implements Factory<ArticleIdDataRepository> {
  /**
   * Queried once per get call.
   */
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ArticleIdDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ArticleIdDataRepository get() {
    // Each call yields a fresh repository around whatever store the provider gives.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ArticleIdDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ArticleIdDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static ArticleIdDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ArticleIdDataRepository(onetDataStoreFactory);
  }
}
