/*
 * Yields MagazineDataRepository objects. get asks the provider for a store and passes it to
 * newInstance, so each call builds a new repository, while create only stores the provider.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

/**
 * Builds MagazineDataRepository from a provider of OnetDataStoreFactory.
 */
public final class MagazineDataRepository_Factory implements Factory<MagazineDataRepository> {
  /**
   * Consulted only inside get.
   */
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public MagazineDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public MagazineDataRepository get() {
    // A fresh repository every time. The store it wraps depends on the provider.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static MagazineDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new MagazineDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Builds around a given store, bypassing the provider.
   */
  public static MagazineDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new MagazineDataRepository(onetDataStoreFactory);
  }
}
