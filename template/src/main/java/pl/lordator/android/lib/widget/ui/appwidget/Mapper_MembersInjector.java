/*
 * Assigns the context field of a Mapper from a stored provider, fetching a value on each
 * injectMembers call.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mapper_MembersInjector implements MembersInjector<Mapper> {
  private final Provider<Context> contextProvider;

  public Mapper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Mapper> create(Provider<Context> contextProvider) {
    return new Mapper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Mapper instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * The target is taken as Object and cast, so a non-Mapper argument throws ClassCastException.
   */
  public static void injectContext(Object instance, Context context) {
    ((Mapper) instance).context = context;
  }
}
