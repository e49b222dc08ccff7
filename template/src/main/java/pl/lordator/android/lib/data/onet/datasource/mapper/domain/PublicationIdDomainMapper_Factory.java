/*
 * Dagger Factory for PublicationIdDomainMapper, which has no dependencies. create returns the
 * shared factory from InstanceHolder, and get calls newInstance to construct a fresh mapper each
 * time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class PublicationIdDomainMapper_Factory implements Factory<PublicationIdDomainMapper> {
  @Override
  public PublicationIdDomainMapper get() {
    return newInstance();
  }

  public static PublicationIdDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationIdDomainMapper newInstance() {
    return new PublicationIdDomainMapper();
  }

  public static final class InstanceHolder {
    private static final PublicationIdDomainMapper_Factory INSTANCE = new PublicationIdDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
