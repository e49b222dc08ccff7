/*
 * Creates HeaderActionPropagator instances for the dependency graph. create returns one shared
 * factory held in InstanceHolder, while get and newInstance each build a new propagator. Any
 * singleton scoping is not done here.
 */
package pl.lordator.lib.dailyneeds.core.view;

import xa.Factory2;

public final class HeaderActionPropagator_Factory implements Factory2<HeaderActionPropagator> {
  @Override
  public HeaderActionPropagator get() {
    return newInstance();
  }

  public static HeaderActionPropagator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderActionPropagator newInstance() {
    return new HeaderActionPropagator();
  }

  public static final class InstanceHolder {
    private static final HeaderActionPropagator_Factory INSTANCE = new HeaderActionPropagator_Factory();

    private InstanceHolder() {}
  }
}
