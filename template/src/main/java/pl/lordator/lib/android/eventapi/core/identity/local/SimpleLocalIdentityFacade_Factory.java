/*
 * Turns four providers into SimpleLocalIdentityFacade instances, either through create and get or
 * directly through the static newInstance. Calls run from get to newInstance to the facade
 * constructor, which looks up the default shared preferences from the supplied context, so each
 * get() repeats that lookup. The factory holds only the four providers and keeps no other state.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;

import dagger.internal.Factory;

/**
 * Builds SimpleLocalIdentityFacade from four providers. Every get() asks each provider again and
 * constructs a new facade, so any sharing has to come from the binding scope.
 */
public final class SimpleLocalIdentityFacade_Factory implements Factory<SimpleLocalIdentityFacade> {
  /**
   * Held unresolved, so the user id factory is fetched only when get() runs.
   */
  private final Provider<UserIdObservableFactory> userIdProvider;

  private final Provider<DeviceIdObservableFactory> deviceIdProvider;

  private final Provider<AdvertisingIdObservableFactory> advertisingIdProvider;

  /**
   * The context is only passed through; the facade turns it into default shared preferences.
   */
  private final Provider<Context> contextProvider;

  public SimpleLocalIdentityFacade_Factory(
      Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<Context> contextProvider) {
    // Providers are stored as given with no null check, so a null provider only fails once get()
    // calls it.
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards straight to the constructor and adds no caching or checks.
   */
  public static SimpleLocalIdentityFacade_Factory create(
      Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<Context> contextProvider) {
    return new SimpleLocalIdentityFacade_Factory(
        userIdProvider, deviceIdProvider, advertisingIdProvider, contextProvider);
  }

  /**
   * Argument order must match the SimpleLocalIdentityFacade constructor: user, device,
   * advertising, context.
   */
  public static SimpleLocalIdentityFacade newInstance(
      UserIdObservableFactory userId,
      DeviceIdObservableFactory deviceId,
      AdvertisingIdObservableFactory advertisingId,
      Context context) {
    // Skips the providers entirely, so a caller already holding the four dependencies can build a
    // facade directly.
    return new SimpleLocalIdentityFacade(userId, deviceId, advertisingId, context);
  }

  @Override
  public SimpleLocalIdentityFacade get() {
    // Providers are resolved in constructor-parameter order, once per call.
    return newInstance(
        userIdProvider.get(),
        deviceIdProvider.get(),
        advertisingIdProvider.get(),
        contextProvider.get());
  }
}
