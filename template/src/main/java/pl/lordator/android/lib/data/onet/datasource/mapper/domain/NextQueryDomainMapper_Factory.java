/*
 * Dagger Factory for the dependency-free NextQueryDomainMapper. A single factory is shared through
 * InstanceHolder via create, and every get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NextQueryDomainMapper_Factory implements Factory<NextQueryDomainMapper> {
  @Override
  public NextQueryDomainMapper get() {
    return newInstance();
  }

  public static NextQueryDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextQueryDomainMapper newInstance() {
    return new NextQueryDomainMapper();
  }

  public static final class InstanceHolder {
    private static final NextQueryDomainMapper_Factory INSTANCE = new NextQueryDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
