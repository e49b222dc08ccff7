/*
 * Creates AdvertisingIdFactory objects from three providers: a string WriteableStore, a
 * RandomIdFactory and a GoogleAdvertisingIdFactory. create only wraps the providers, and
 * newInstance calls the constructor directly with ready values. get links the two by pulling one
 * value from each provider and passing them to newInstance. Nothing is cached here, so every get
 * builds a new AdvertisingIdFactory.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

import dagger.internal.Factory;

public final class AdvertisingIdFactory_Factory implements Factory<AdvertisingIdFactory> {
  /**
   * Providers are kept rather than resolved values, so each dependency is fetched only when get
   * runs and not when this factory is built.
   */
  private final Provider<WriteableStore<String>> storageProvider;

  private final Provider<RandomIdFactory> randomIdFactoryProvider;

  private final Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider;

  public AdvertisingIdFactory_Factory(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
    this.googleAdvertisingIdFactoryProvider = googleAdvertisingIdFactoryProvider;
  }

  public static AdvertisingIdFactory_Factory create(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    return new AdvertisingIdFactory_Factory(
        storageProvider, randomIdFactoryProvider, googleAdvertisingIdFactoryProvider);
  }

  /**
   * Skips the providers for callers that already hold all three dependencies.
   */
  public static AdvertisingIdFactory newInstance(
      WriteableStore<String> storage,
      RandomIdFactory randomIdFactory,
      GoogleAdvertisingIdFactory googleAdvertisingIdFactory) {
    return new AdvertisingIdFactory(storage, randomIdFactory, googleAdvertisingIdFactory);
  }

  @Override
  public AdvertisingIdFactory get() {
    // Arguments follow the constructor order of storage, random id factory, then Google
    // advertising id factory. Each provider's get runs exactly once per call.
    return newInstance(
        storageProvider.get(),
        randomIdFactoryProvider.get(),
        googleAdvertisingIdFactoryProvider.get());
  }
}
