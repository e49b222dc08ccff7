/*
 * Supplies PublicationIdEntityMapper instances, which need no dependencies. create returns a
 * single shared factory, while get and newInstance construct a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class PublicationIdEntityMapper_Factory implements Factory<PublicationIdEntityMapper> {
  @Override
  public PublicationIdEntityMapper get() {
    return newInstance();
  }

  public static PublicationIdEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationIdEntityMapper newInstance() {
    return new PublicationIdEntityMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final PublicationIdEntityMapper_Factory INSTANCE = new PublicationIdEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
