/*
 * Supplies LinksDomainMapper instances to Dagger. Since the mapper needs no dependencies, create
 * returns one shared factory, while get builds a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

public final class LinksDomainMapper_Factory implements Factory<LinksDomainMapper> {
  @Override
  public LinksDomainMapper get() {
    return newInstance();
  }

  public static LinksDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinksDomainMapper newInstance() {
    return new LinksDomainMapper();
  }

  /**
   * The shared factory is built only when create first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final LinksDomainMapper_Factory INSTANCE = new LinksDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
