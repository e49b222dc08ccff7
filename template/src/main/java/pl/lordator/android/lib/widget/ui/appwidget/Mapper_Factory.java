/*
 * Creates a Mapper and sets its context from the provider on every get(), returning a new instance
 * each time.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Mapper_Factory implements Factory<Mapper> {
  private final Provider<Context> contextProvider;

  public Mapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Mapper_Factory create(Provider<Context> contextProvider) {
    return new Mapper_Factory(contextProvider);
  }

  /**
   * The returned Mapper has no context yet, and formatting a news time needs one.
   */
  public static Mapper newInstance() {
    return new Mapper();
  }

  @Override
  public Mapper get() {
    Mapper instance = newInstance();
    Mapper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
