/*
 * Creates AdvertisingIdObservableFactory objects from a single provider of AdvertisingIdFactory.
 * create only wraps the provider, and newInstance calls the constructor with a value already in
 * hand. get resolves the provider and hands the result to newInstance. No instance is kept, so
 * every get constructs a new object.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdvertisingIdObservableFactory_Factory
    implements Factory<AdvertisingIdObservableFactory> {
  private final Provider<AdvertisingIdFactory> advertisingIdFactoryProvider;

  public AdvertisingIdObservableFactory_Factory(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    this.advertisingIdFactoryProvider = advertisingIdFactoryProvider;
  }

  public static AdvertisingIdObservableFactory_Factory create(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    return new AdvertisingIdObservableFactory_Factory(advertisingIdFactoryProvider);
  }

  public static AdvertisingIdObservableFactory newInstance(
      AdvertisingIdFactory advertisingIdFactory) {
    return new AdvertisingIdObservableFactory(advertisingIdFactory);
  }

  @Override
  public AdvertisingIdObservableFactory get() {
    // The provider is asked again on every call, so this factory holds no reference to any
    // AdvertisingIdFactory between calls.
    return newInstance(advertisingIdFactoryProvider.get());
  }
}
