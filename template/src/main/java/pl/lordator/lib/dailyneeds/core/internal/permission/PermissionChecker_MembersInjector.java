/*
 * Fills the context field of an existing PermissionChecker. injectMembers() fetches a context from
 * the provider each time and hands it to the static injectContext(), which
 * PermissionChecker_Factory also calls directly.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionChecker_MembersInjector implements MembersInjector<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public PermissionChecker_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PermissionChecker instance) {
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<PermissionChecker> create(Provider<Context> contextProvider) {
    return new PermissionChecker_MembersInjector(contextProvider);
  }

  public static void injectContext(PermissionChecker instance, Context context) {
    // Overwrites any earlier value with no null check.
    instance.context = context;
  }
}
