/*
 * Fills the context field of an existing ActivityKeeperForPermissionRequest. injectMembers() reads
 * the provider on each call and delegates to the static injectContext(), which the factory also
 * calls directly with a context it has already fetched.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityKeeperForPermissionRequest_MembersInjector implements MembersInjector<ActivityKeeperForPermissionRequest> {
  private final Provider<Context> contextProvider;

  public ActivityKeeperForPermissionRequest_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ActivityKeeperForPermissionRequest instance) {
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<ActivityKeeperForPermissionRequest> create(
      Provider<Context> contextProvider) {
    return new ActivityKeeperForPermissionRequest_MembersInjector(contextProvider);
  }

  public static void injectContext(ActivityKeeperForPermissionRequest instance, Context context) {
    // Writes with no null check, so a null context surfaces only later, when run() dereferences
    // it.
    instance.context = context;
  }
}
