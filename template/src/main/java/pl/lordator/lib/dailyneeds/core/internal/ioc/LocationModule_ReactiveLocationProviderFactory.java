/*
 * Adapts LocationModule.reactiveLocationProvider to the Factory interface. It stores the module
 * and a context provider, and the static method performs the module call with a null check.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jj.a_2;

public final class LocationModule_ReactiveLocationProviderFactory
        implements Factory<a_2> {
    private final LocationModule module;

    private final Provider<Context> contextProvider;

    public LocationModule_ReactiveLocationProviderFactory(
            LocationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public a_2 get() {
        // Context is pulled again on every get, and the module constructs a new a_2 each time, so
        // this factory never reuses instances.
        return reactiveLocationProvider(module, contextProvider.get());
    }

    public static LocationModule_ReactiveLocationProviderFactory create(
            LocationModule module, Provider<Context> contextProvider) {
        return new LocationModule_ReactiveLocationProviderFactory(module, contextProvider);
    }

    /**
     * A null result from the module is turned into a NullPointerException with the message below.
     */
    public static a_2 reactiveLocationProvider(
            LocationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.reactiveLocationProvider(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
