/*
 * Provides StyleEntityMapper instances with no dependencies. create() returns one shared factory,
 * and every get() constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class StyleEntityMapper_Factory implements Factory<StyleEntityMapper> {
  @Override
  public StyleEntityMapper get() {
    return newInstance();
  }

  public static StyleEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleEntityMapper newInstance() {
    return new StyleEntityMapper();
  }

  /**
   * Initialized on the first call to create(), which makes INSTANCE lazy and created only once
   * under the JVM's class-initialization guarantees.
   */
  public static final class InstanceHolder {
    private static final StyleEntityMapper_Factory INSTANCE = new StyleEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
