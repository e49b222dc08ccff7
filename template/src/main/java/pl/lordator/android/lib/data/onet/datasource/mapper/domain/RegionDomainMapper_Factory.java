/*
 * Dagger Factory for the dependency-free RegionDomainMapper. create returns one shared factory
 * from InstanceHolder, and each get or newInstance call builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RegionDomainMapper_Factory implements Factory<RegionDomainMapper> {
  @Override
  public RegionDomainMapper get() {
    return newInstance();
  }

  public static RegionDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionDomainMapper newInstance() {
    return new RegionDomainMapper();
  }

  public static final class InstanceHolder {
    private static final RegionDomainMapper_Factory INSTANCE = new RegionDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
