/*
 * Adapts LocationModule.locationProvider to the Factory interface. An instance holds the module
 * and providers for the default location provider and the configuration, and resolves them on each
 * get. The static locationProvider method does the actual call and is also used directly by
 * DaggerDailyNeedsCore, which passes values instead of providers.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

public final class LocationModule_LocationProviderFactory
        implements Factory<LocationProvider> {
    private final LocationModule module;

    private final Provider<DefaultLocationProvider> defaultLocationProvider;

    private final Provider<DailyNeedsConfiguration> dailyNeedsConfigurationProvider;

    public LocationModule_LocationProviderFactory(
            LocationModule module,
            Provider<DefaultLocationProvider> defaultLocationProvider,
            Provider<DailyNeedsConfiguration> dailyNeedsConfigurationProvider) {
        this.module = module;
        this.defaultLocationProvider = defaultLocationProvider;
        this.dailyNeedsConfigurationProvider = dailyNeedsConfigurationProvider;
    }

    @Override
    public LocationProvider get() {
        // The configuration is resolved right away, while the default provider is only wrapped in
        // a new Lazy, so it is created only if the module needs it and is memoized only within
        // this one call.
        return locationProvider(
                module,
                DoubleCheck.lazy(defaultLocationProvider),
                dailyNeedsConfigurationProvider.get());
    }

    public static LocationModule_LocationProviderFactory create(
            LocationModule module,
            Provider<DefaultLocationProvider> defaultLocationProvider,
            Provider<DailyNeedsConfiguration> dailyNeedsConfigurationProvider) {
        return new LocationModule_LocationProviderFactory(
                module, defaultLocationProvider, dailyNeedsConfigurationProvider);
    }

    /**
     * Shared entry point for both paths; if the module returns null, checkNotNull throws a
     * NullPointerException carrying the message below, instead of handing null to callers.
     */
    public static LocationProvider locationProvider(
            LocationModule instance,
            Lazy<DefaultLocationProvider> defaultLocationProvider,
            DailyNeedsConfiguration configuration) {
        return Preconditions.checkNotNull(instance.locationProvider(defaultLocationProvider, configuration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
