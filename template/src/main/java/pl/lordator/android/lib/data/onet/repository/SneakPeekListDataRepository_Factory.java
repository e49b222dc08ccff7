/*
 * Dagger factory for SneakPeekListDataRepository. Each get() resolves an OnetDataStoreFactory from
 * the held Provider and passes it to newInstance, so no instance is reused between calls.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

public final class SneakPeekListDataRepository_Factory implements Factory<SneakPeekListDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public SneakPeekListDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public SneakPeekListDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static SneakPeekListDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new SneakPeekListDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Constructs the repository from an already resolved factory; get() delegates here.
   */
  public static SneakPeekListDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new SneakPeekListDataRepository(onetDataStoreFactory);
  }
}
