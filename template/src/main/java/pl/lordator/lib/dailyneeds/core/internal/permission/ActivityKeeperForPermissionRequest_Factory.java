/*
 * Builds ActivityKeeperForPermissionRequest for the c_2 interface: get() calls the no-argument
 * constructor, then writes the provider's context into the public field through the members
 * injector.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import javax.inject.Provider;

import xa.c_2;

public final class ActivityKeeperForPermissionRequest_Factory implements c_2<ActivityKeeperForPermissionRequest> {
  /**
   * Queried once per get(), never at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityKeeperForPermissionRequest_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityKeeperForPermissionRequest get() {
    ActivityKeeperForPermissionRequest instance = newInstance();
    // Without this step context stays null, and run() throws a NullPointerException at
    // getApplicationContext().
    ActivityKeeperForPermissionRequest_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ActivityKeeperForPermissionRequest_Factory create(
      Provider<Context> contextProvider) {
    return new ActivityKeeperForPermissionRequest_Factory(contextProvider);
  }

  public static ActivityKeeperForPermissionRequest newInstance() {
    return new ActivityKeeperForPermissionRequest();
  }
}
