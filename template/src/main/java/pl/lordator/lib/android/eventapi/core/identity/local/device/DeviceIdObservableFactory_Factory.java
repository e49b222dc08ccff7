/*
 * Creates DeviceIdObservableFactory objects from a single DeviceIdFactory provider. get resolves
 * that provider on each call and passes the result to newInstance, which invokes the constructor.
 * create only wraps the provider. Nothing is cached, so repeated get calls construct separate
 * objects.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceIdObservableFactory_Factory implements Factory<DeviceIdObservableFactory> {
  private final Provider<DeviceIdFactory> deviceIdFactoryProvider;

  public DeviceIdObservableFactory_Factory(Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    this.deviceIdFactoryProvider = deviceIdFactoryProvider;
  }

  public static DeviceIdObservableFactory_Factory create(
      Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    return new DeviceIdObservableFactory_Factory(deviceIdFactoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a DeviceIdFactory.
   */
  public static DeviceIdObservableFactory newInstance(DeviceIdFactory deviceIdFactory) {
    return new DeviceIdObservableFactory(deviceIdFactory);
  }

  @Override
  public DeviceIdObservableFactory get() {
    return newInstance(deviceIdFactoryProvider.get());
  }
}
