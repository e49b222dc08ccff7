/*
 * Dagger Factory for the dependency-free ListDomainMapper. create hands out a single shared
 * factory kept in InstanceHolder, while get and newInstance construct a fresh mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class ListDomainMapper_Factory implements Factory<ListDomainMapper> {
  @Override
  public ListDomainMapper get() {
    return newInstance();
  }

  public static ListDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListDomainMapper newInstance() {
    return new ListDomainMapper();
  }

  public static final class InstanceHolder {
    private static final ListDomainMapper_Factory INSTANCE = new ListDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
