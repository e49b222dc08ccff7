/*
 * Provides RangeEntityMapper instances, which need no dependencies. The factory is one shared
 * object, but get() still constructs a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class RangeEntityMapper_Factory implements Factory<RangeEntityMapper> {
  @Override
  public RangeEntityMapper get() {
    return newInstance();
  }

  public static RangeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RangeEntityMapper newInstance() {
    return new RangeEntityMapper();
  }

  /**
   * This nested class is initialized only on its first use by create(), so INSTANCE is built
   * lazily and once, under the JVM's class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final RangeEntityMapper_Factory INSTANCE = new RangeEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
