/*
 * Supplies ArticleTypeDataMapper instances: create returns one lazily held factory, and each get
 * call builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class ArticleTypeDataMapper_Factory implements Factory<ArticleTypeDataMapper> {
  @Override
  public ArticleTypeDataMapper get() {
    return newInstance();
  }

  public static ArticleTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeDataMapper newInstance() {
    return new ArticleTypeDataMapper();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the JVM creates the shared
   * factory lazily and only once.
   */
  public static final class InstanceHolder {
    private static final ArticleTypeDataMapper_Factory INSTANCE = new ArticleTypeDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
