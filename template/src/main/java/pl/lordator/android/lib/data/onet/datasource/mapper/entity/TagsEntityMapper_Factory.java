/*
 * Supplies TagsEntityMapper instances, which need no dependencies. create returns one shared
 * factory, while get and newInstance construct a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TagsEntityMapper_Factory implements Factory<TagsEntityMapper> {
  @Override
  public TagsEntityMapper get() {
    return newInstance();
  }

  public static TagsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagsEntityMapper newInstance() {
    return new TagsEntityMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final TagsEntityMapper_Factory INSTANCE = new TagsEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
