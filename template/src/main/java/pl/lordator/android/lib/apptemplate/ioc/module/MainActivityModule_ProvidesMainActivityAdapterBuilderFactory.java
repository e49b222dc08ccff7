/*
 * Provides a new MainActivityAdapterBuilder on each get() through MainActivityModule's static
 * method; create() returns one shared factory rather than a new object.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesMainActivityAdapterBuilderFactory implements Factory<MainActivityAdapterBuilder> {
  @Override
  public MainActivityAdapterBuilder get() {
    return providesMainActivityAdapterBuilder();
  }

  public static MainActivityModule_ProvidesMainActivityAdapterBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null; the module
   * method shown always constructs a new builder, so in practice the check passes.
   */
  public static MainActivityAdapterBuilder providesMainActivityAdapterBuilder() {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesMainActivityAdapterBuilder());
  }

  public static final class InstanceHolder {
    private static final MainActivityModule_ProvidesMainActivityAdapterBuilderFactory INSTANCE = new MainActivityModule_ProvidesMainActivityAdapterBuilderFactory();

    private InstanceHolder() {}
  }
}
