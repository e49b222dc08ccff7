/*
 * Dagger factory for StatsDomainMapper, which has no dependencies: create() always returns the
 * single factory held by InstanceHolder, while get() and newInstance() build a new mapper on every
 * call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class StatsDomainMapper_Factory implements Factory<StatsDomainMapper> {
  @Override
  public StatsDomainMapper get() {
    return newInstance();
  }

  public static StatsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsDomainMapper newInstance() {
    return new StatsDomainMapper();
  }

  public static final class InstanceHolder {
    private static final StatsDomainMapper_Factory INSTANCE = new StatsDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
