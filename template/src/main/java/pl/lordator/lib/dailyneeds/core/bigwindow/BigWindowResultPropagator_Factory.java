/*
 * Supplies BigWindowResultPropagator objects: create returns one factory kept in a lazily loaded
 * holder class, while every get call constructs a new propagator.
 */
package pl.lordator.lib.dailyneeds.core.bigwindow;

import di.Factory2;

public final class BigWindowResultPropagator_Factory implements Factory2<BigWindowResultPropagator> {
  @Override
  public BigWindowResultPropagator get() {
    return newInstance();
  }

  public static BigWindowResultPropagator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BigWindowResultPropagator newInstance() {
    return new BigWindowResultPropagator();
  }

  public static final class InstanceHolder {
    private static final BigWindowResultPropagator_Factory INSTANCE = new BigWindowResultPropagator_Factory();

    private InstanceHolder() {
    }
  }
}
