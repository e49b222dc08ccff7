/*
 * Supplies UuidDomainMapper instances to Dagger with no dependencies. create always returns the
 * single factory kept in InstanceHolder, while get and newInstance construct a new mapper each
 * time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import dagger.internal.Factory;

public final class UuidDomainMapper_Factory implements Factory<UuidDomainMapper> {
  @Override
  public UuidDomainMapper get() {
    return newInstance();
  }

  public static UuidDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidDomainMapper newInstance() {
    return new UuidDomainMapper();
  }

  public static final class InstanceHolder {
    private static final UuidDomainMapper_Factory INSTANCE = new UuidDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
