/*
 * Supplies TopicEntityMapper instances, which need no dependencies. create returns one shared
 * factory, while get and newInstance construct a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TopicEntityMapper_Factory implements Factory<TopicEntityMapper> {
  @Override
  public TopicEntityMapper get() {
    return newInstance();
  }

  public static TopicEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicEntityMapper newInstance() {
    return new TopicEntityMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final TopicEntityMapper_Factory INSTANCE = new TopicEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
