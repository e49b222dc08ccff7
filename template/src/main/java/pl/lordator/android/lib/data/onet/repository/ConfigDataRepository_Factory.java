/*
 * Yields ConfigDataRepository objects. get fetches an OnetDataStoreFactory from the provider and
 * passes it to newInstance, and create only wraps a provider, so no store is requested until get
 * runs.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

/**
 * Builds ConfigDataRepository from a provider of OnetDataStoreFactory.
 */
public final class ConfigDataRepository_Factory implements Factory<ConfigDataRepository> {
  /**
   * Not read until get is called.
   */
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ConfigDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ConfigDataRepository get() {
    // A new repository is built on every call. Any sharing of the store comes from the provider.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ConfigDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ConfigDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Takes the store as given, with no provider in between.
   */
  public static ConfigDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ConfigDataRepository(onetDataStoreFactory);
  }
}
