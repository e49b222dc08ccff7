/*
 * Dagger Factory for ArticleIdEntityMapper, which has no dependencies: create returns one shared
 * factory from InstanceHolder, while get and newInstance construct a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleIdEntityMapper_Factory implements Factory<ArticleIdEntityMapper> {
  @Override
  public ArticleIdEntityMapper get() {
    return newInstance();
  }

  public static ArticleIdEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIdEntityMapper newInstance() {
    return new ArticleIdEntityMapper();
  }

  /**
   * The holder class is initialised on its first access, so INSTANCE is built lazily.
   */
  public static final class InstanceHolder {
    private static final ArticleIdEntityMapper_Factory INSTANCE = new ArticleIdEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
