/*
 * Supplies ContentSourcesEntityMapper to Dagger: create always returns the single holder instance,
 * and each get or newInstance call constructs a new mapper with no dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ContentSourcesEntityMapper_Factory implements Factory<ContentSourcesEntityMapper> {
  @Override
  public ContentSourcesEntityMapper get() {
    return newInstance();
  }

  public static ContentSourcesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSourcesEntityMapper newInstance() {
    return new ContentSourcesEntityMapper();
  }

  /**
   * INSTANCE is initialised only when the holder class is first touched, which gives lazy,
   * thread-safe creation of one factory.
   */
  public static final class InstanceHolder {
    private static final ContentSourcesEntityMapper_Factory INSTANCE = new ContentSourcesEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
