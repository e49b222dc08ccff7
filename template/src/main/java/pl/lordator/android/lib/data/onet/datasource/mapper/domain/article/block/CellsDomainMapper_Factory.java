/*
 * Supplies CellsDomainMapper instances for dependency injection; the mapper takes no arguments, so
 * the factory holds no state and one holder instance can serve every caller.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class CellsDomainMapper_Factory implements Factory<CellsDomainMapper> {
  @Override
  public CellsDomainMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily. Each get() still builds a new mapper.
   */
  public static CellsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsDomainMapper newInstance() {
    return new CellsDomainMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first access to InstanceHolder.
     */
    private static final CellsDomainMapper_Factory INSTANCE = new CellsDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
