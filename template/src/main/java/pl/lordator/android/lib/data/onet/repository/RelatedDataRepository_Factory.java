/*
 * Dagger factory for RelatedDataRepository. On each call, get() resolves an OnetDataStoreFactory
 * from the held Provider and builds a new repository through newInstance.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

public final class RelatedDataRepository_Factory implements Factory<RelatedDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RelatedDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public RelatedDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  /**
   * Only stores the provider; resolution waits for get().
   */
  public static RelatedDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RelatedDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Construction path used by get(), and callable directly with an already resolved factory.
   */
  public static RelatedDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RelatedDataRepository(onetDataStoreFactory);
  }
}
