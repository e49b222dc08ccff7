/*
 * Dagger factory for EventFactory: create() hands back one shared factory, while get() and
 * newInstance() build a new EventFactory on each call.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import dagger.internal.Factory;

public final class EventFactory_Factory implements Factory<EventFactory> {
  @Override
  public EventFactory get() {
    return newInstance();
  }

  public static EventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventFactory newInstance() {
    return new EventFactory();
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is created once, when
   * create() is first called.
   */
  public static final class InstanceHolder {
    private static final EventFactory_Factory INSTANCE = new EventFactory_Factory();

    private InstanceHolder() {}
  }
}
