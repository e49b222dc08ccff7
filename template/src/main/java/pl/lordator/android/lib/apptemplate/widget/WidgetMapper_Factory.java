/*
 * Supplies WidgetMapper instances for Dagger: one shared factory instance, held in InstanceHolder
 * and created when that holder is first used, returns a new WidgetMapper on every get call.
 */
package pl.lordator.android.lib.apptemplate.widget;

import dagger.internal.Factory;

public final class WidgetMapper_Factory implements Factory<WidgetMapper> {
  @Override
  public WidgetMapper get() {
    return newInstance();
  }

  public static WidgetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetMapper newInstance() {
    return new WidgetMapper();
  }

  public static final class InstanceHolder {
    private static final WidgetMapper_Factory INSTANCE = new WidgetMapper_Factory();

    private InstanceHolder() {}
  }
}
