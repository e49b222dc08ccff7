/*
 * Supplies the LocationProvider from CoreModuleForWidgets. Each get goes through the static
 * locationProvider helper, which calls the module's locationProvider method and passes the result
 * to Preconditions.checkNotNull with a message that forbids null, with no caching between calls.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_LocationProviderFactory implements Factory2<LocationProvider> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_LocationProviderFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    return locationProvider(module);
  }

  public static CoreModuleForWidgets_LocationProviderFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_LocationProviderFactory(module);
  }

  public static LocationProvider locationProvider(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.locationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
