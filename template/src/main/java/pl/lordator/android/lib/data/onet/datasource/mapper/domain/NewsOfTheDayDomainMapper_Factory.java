/*
 * Dagger Factory for NewsOfTheDayDomainMapper, which needs no dependencies. create always returns
 * the one factory instance from InstanceHolder, and get delegates to newInstance to build a new
 * mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NewsOfTheDayDomainMapper_Factory implements Factory<NewsOfTheDayDomainMapper> {
  @Override
  public NewsOfTheDayDomainMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsOfTheDayDomainMapper newInstance() {
    return new NewsOfTheDayDomainMapper();
  }

  public static final class InstanceHolder {
    private static final NewsOfTheDayDomainMapper_Factory INSTANCE = new NewsOfTheDayDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
