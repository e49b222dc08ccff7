/*
 * Assembles DeviceIdFactory objects from three providers: a string WriteableStore, a
 * RandomIdFactory and an AndroidIdFactory. It has the same shape as the advertising id factory,
 * with AndroidIdFactory taking the place of the Google advertising id source. get resolves each
 * provider once, in constructor-parameter order, and passes the results to newInstance. Nothing is
 * cached, so every get returns a new DeviceIdFactory.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

import dagger.internal.Factory;

public final class DeviceIdFactory_Factory implements Factory<DeviceIdFactory> {
  /**
   * Providers are stored unresolved, so each dependency is obtained only when get runs.
   */
  private final Provider<WriteableStore<String>> storageProvider;

  private final Provider<RandomIdFactory> randomIdFactoryProvider;

  private final Provider<AndroidIdFactory> androidIdFactoryProvider;

  public DeviceIdFactory_Factory(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
    this.androidIdFactoryProvider = androidIdFactoryProvider;
  }

  public static DeviceIdFactory_Factory create(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    return new DeviceIdFactory_Factory(
        storageProvider, randomIdFactoryProvider, androidIdFactoryProvider);
  }

  /**
   * Parameter order matches the DeviceIdFactory constructor, and get relies on that same order
   * when it passes the resolved values.
   */
  public static DeviceIdFactory newInstance(
      WriteableStore<String> storage,
      RandomIdFactory randomIdFactory,
      AndroidIdFactory androidIdFactory) {
    return new DeviceIdFactory(storage, randomIdFactory, androidIdFactory);
  }

  @Override
  public DeviceIdFactory get() {
    return newInstance(
        storageProvider.get(), randomIdFactoryProvider.get(), androidIdFactoryProvider.get());
  }
}
