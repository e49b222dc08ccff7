/*
 * Supplies NewsOfTheDayEntityMapper instances, which need no dependencies. create returns one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NewsOfTheDayEntityMapper_Factory implements Factory<NewsOfTheDayEntityMapper> {
  @Override
  public NewsOfTheDayEntityMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsOfTheDayEntityMapper newInstance() {
    return new NewsOfTheDayEntityMapper();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final NewsOfTheDayEntityMapper_Factory INSTANCE = new NewsOfTheDayEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
