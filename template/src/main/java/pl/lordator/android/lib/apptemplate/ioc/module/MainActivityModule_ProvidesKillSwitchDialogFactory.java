/*
 * Provides a fresh KillSwitchDialog on each get() by calling the static MainActivityModule method.
 * The factory itself holds no state, so create() hands out one shared instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesKillSwitchDialogFactory implements Factory<KillSwitchDialog> {
  @Override
  public KillSwitchDialog get() {
    return providesKillSwitchDialog();
  }

  public static MainActivityModule_ProvidesKillSwitchDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KillSwitchDialog providesKillSwitchDialog() {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesKillSwitchDialog());
  }

  /**
   * The JVM initialises this holder class on first access to INSTANCE, which creates the singleton
   * factory lazily without explicit locking.
   */
  public static final class InstanceHolder {
    private static final MainActivityModule_ProvidesKillSwitchDialogFactory INSTANCE = new MainActivityModule_ProvidesKillSwitchDialogFactory();

    private InstanceHolder() {}
  }
}
