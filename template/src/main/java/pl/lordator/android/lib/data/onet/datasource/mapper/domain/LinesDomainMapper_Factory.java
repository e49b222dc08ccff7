/*
 * Dagger Factory for LinesDomainMapper, which takes no dependencies. create returns one shared
 * factory held in InstanceHolder, and each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class LinesDomainMapper_Factory implements Factory<LinesDomainMapper> {
  @Override
  public LinesDomainMapper get() {
    return newInstance();
  }

  public static LinesDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinesDomainMapper newInstance() {
    return new LinesDomainMapper();
  }

  /**
   * The JVM initialises this holder on first use, so the shared factory is made only when create
   * is first called.
   */
  public static final class InstanceHolder {
    private static final LinesDomainMapper_Factory INSTANCE = new LinesDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
