/*
 * Dagger factory that builds a NewsOfTheDayDataRepository. Each get() pulls an
 * OnetDataStoreFactory from the stored Provider and hands it to newInstance, so every call returns
 * a new repository.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

import dagger.internal.Factory;

public final class NewsOfTheDayDataRepository_Factory implements Factory<NewsOfTheDayDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public NewsOfTheDayDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public NewsOfTheDayDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get() runs.
   */
  public static NewsOfTheDayDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new NewsOfTheDayDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static NewsOfTheDayDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new NewsOfTheDayDataRepository(onetDataStoreFactory);
  }
}
