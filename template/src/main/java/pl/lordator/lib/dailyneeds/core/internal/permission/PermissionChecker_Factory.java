/*
 * Builds PermissionChecker for the c_2 interface: get() calls the no-argument constructor, then
 * fills its context field from the provider through PermissionChecker_MembersInjector, giving a
 * new instance on each call.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import javax.inject.Provider;

import xa.c_2;

public final class PermissionChecker_Factory implements c_2<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public PermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    PermissionChecker instance = newInstance();
    // The constructor leaves context unset, so this write must come before the instance is
    // returned.
    PermissionChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionChecker_Factory(contextProvider);
  }

  public static PermissionChecker newInstance() {
    return new PermissionChecker();
  }
}
