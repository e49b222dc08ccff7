/*
 * Sets the activityKeeper field of an existing PermissionTool. injectMembers() asks the provider
 * for a keeper on every call and passes it to the static injectActivityKeeper(), which
 * PermissionTool_Factory also uses.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionTool_MembersInjector implements MembersInjector<PermissionTool> {
  private final Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider;

  public PermissionTool_MembersInjector(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    this.activityKeeperProvider = activityKeeperProvider;
  }

  @Override
  public void injectMembers(PermissionTool instance) {
    injectActivityKeeper(instance, activityKeeperProvider.get());
  }

  public static MembersInjector<PermissionTool> create(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    return new PermissionTool_MembersInjector(activityKeeperProvider);
  }

  public static void injectActivityKeeper(PermissionTool instance,
      ActivityKeeperForPermissionRequest activityKeeper) {
    // Stored without a null check, so a missing keeper only shows up when ensurePermission() or
    // permissionStatus() calls activityObservable() on it.
    instance.activityKeeper = activityKeeper;
  }
}
