/*
 * Builds PermissionTool for the c_2 interface: get() calls the no-argument constructor, then
 * stores an ActivityKeeperForPermissionRequest from the provider in its activityKeeper field.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import javax.inject.Provider;

import xa.c_2;

public final class PermissionTool_Factory implements c_2<PermissionTool> {
  private final Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider;

  public PermissionTool_Factory(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    this.activityKeeperProvider = activityKeeperProvider;
  }

  @Override
  public PermissionTool get() {
    PermissionTool instance = newInstance();
    // Whether tools share one keeper depends on what the provider returns, and this code asks it
    // once per new tool.
    PermissionTool_MembersInjector.injectActivityKeeper(instance, activityKeeperProvider.get());
    return instance;
  }

  public static PermissionTool_Factory create(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    return new PermissionTool_Factory(activityKeeperProvider);
  }

  public static PermissionTool newInstance() {
    return new PermissionTool();
  }
}
