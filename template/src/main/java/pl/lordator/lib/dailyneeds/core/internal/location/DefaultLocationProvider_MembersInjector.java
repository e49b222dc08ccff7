/*
 * Sets the three injectable fields of an existing DefaultLocationProvider. injectMembers pulls one
 * value from each Provider and hands it to a static setter that writes the public field directly.
 * The factory reuses these static setters after constructing an instance, so both paths assign the
 * same fields.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import jj.ReactiveLocationProvider;

import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

public final class DefaultLocationProvider_MembersInjector implements MembersInjector<DefaultLocationProvider> {
  /**
   * Held as Providers, so each injectMembers call fetches current values rather than ones captured
   * at creation.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<PermissionTool> permissionToolProvider;

  public DefaultLocationProvider_MembersInjector(
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionToolProvider = permissionToolProvider;
  }

  public static MembersInjector<DefaultLocationProvider> create(
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    return new DefaultLocationProvider_MembersInjector(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
  }

  @Override
  public void injectMembers(DefaultLocationProvider instance) {
    injectReactiveLocationProvider(instance, reactiveLocationProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectPermissionTool(instance, permissionToolProvider.get());
  }

  /**
   * Static so the factory can call it without an injector instance; it relies on the target field
   * being public.
   */
  public static void injectReactiveLocationProvider(DefaultLocationProvider instance,
      ReactiveLocationProvider reactiveLocationProvider) {
    instance.reactiveLocationProvider = reactiveLocationProvider;
  }

  public static void injectPermissionChecker(DefaultLocationProvider instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * Injection order among the three setters does not matter, since each writes a separate field
   * and none reads another.
   */
  public static void injectPermissionTool(DefaultLocationProvider instance,
      PermissionTool permissionTool) {
    instance.permissionTool = permissionTool;
  }
}
