/*
 * Supplies RelatedEntityMapper instances, which need no dependencies. create returns one shared
 * factory, while get and newInstance construct a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RelatedEntityMapper_Factory implements Factory<RelatedEntityMapper> {
  @Override
  public RelatedEntityMapper get() {
    return newInstance();
  }

  public static RelatedEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedEntityMapper newInstance() {
    return new RelatedEntityMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final RelatedEntityMapper_Factory INSTANCE = new RelatedEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
