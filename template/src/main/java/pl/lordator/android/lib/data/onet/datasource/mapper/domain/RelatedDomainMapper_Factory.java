/*
 * Dagger Factory for RelatedDomainMapper, which takes no dependencies. The factory itself is a
 * single shared instance held in InstanceHolder, and get produces a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RelatedDomainMapper_Factory implements Factory<RelatedDomainMapper> {
  @Override
  public RelatedDomainMapper get() {
    return newInstance();
  }

  public static RelatedDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedDomainMapper newInstance() {
    return new RelatedDomainMapper();
  }

  public static final class InstanceHolder {
    private static final RelatedDomainMapper_Factory INSTANCE = new RelatedDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
