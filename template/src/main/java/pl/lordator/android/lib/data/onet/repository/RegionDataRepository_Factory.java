/*
 * Dagger factory for RegionDataRepository. Each get() asks the stored Provider for an
 * OnetDataStoreFactory and passes it through newInstance, so every call yields a fresh repository.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

public final class RegionDataRepository_Factory implements Factory<RegionDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RegionDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public RegionDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static RegionDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RegionDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Builds the repository directly from a ready factory instance, with no Provider involved; get()
   * also routes through here.
   */
  public static RegionDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RegionDataRepository(onetDataStoreFactory);
  }
}
