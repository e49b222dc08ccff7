/*
 * Builds DefaultLocationProvider instances for Dagger-style injection. get creates one with the
 * no-argument constructor, then fills its three public fields through the static methods of
 * DefaultLocationProvider_MembersInjector, taking a value from each stored Provider. Every get
 * call yields a new instance and asks each provider again.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import javax.inject.Provider;

import jj.ReactiveLocationProvider;

import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

import xa.Factory2;

public final class DefaultLocationProvider_Factory implements Factory2<DefaultLocationProvider> {
  /**
   * Stored Providers are queried lazily, on each get, not at construction.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<PermissionTool> permissionToolProvider;

  public DefaultLocationProvider_Factory(
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionToolProvider = permissionToolProvider;
  }

  @Override
  public DefaultLocationProvider get() {
    // Construction comes first because the injector methods write into an existing instance's
    // fields.
    DefaultLocationProvider instance = newInstance();
    DefaultLocationProvider_MembersInjector.injectReactiveLocationProvider(instance, reactiveLocationProvider.get());
    DefaultLocationProvider_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    DefaultLocationProvider_MembersInjector.injectPermissionTool(instance, permissionToolProvider.get());
    return instance;
  }

  public static DefaultLocationProvider_Factory create(
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    return new DefaultLocationProvider_Factory(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
  }

  /**
   * Returns an instance with all three fields still null; callers must inject them before use.
   */
  public static DefaultLocationProvider newInstance() {
    return new DefaultLocationProvider();
  }
}
