/*
 * Supplies the location dependencies: a new a_2 built over the given context, and a
 * LocationProvider that prefers a custom provider from the configuration and falls back to the
 * default one, which is built lazily.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import jj.a_2;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

@dagger.Module
class LocationModule {
    public LocationModule() {
    }

    @Provides
    public a_2 reactiveLocationProvider(Context context) {
        return new a_2(context);
    }

    @Provides
    public LocationProvider locationProvider(
            Lazy<DefaultLocationProvider> defaultLocationProvider, DailyNeedsConfiguration configuration) {
        // When the configuration has a custom provider, the Lazy is never resolved, so no
        // DefaultLocationProvider or its dependencies are created.
        if (configuration.getCustomLocationProvider() != null) {
            return configuration.getCustomLocationProvider();
        }
        return defaultLocationProvider.get();
    }
}
