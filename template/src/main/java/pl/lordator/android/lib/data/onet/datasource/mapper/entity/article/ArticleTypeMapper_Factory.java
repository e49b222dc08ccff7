/*
 * Dagger Factory for the dependency-free ArticleTypeMapper; create hands back one shared factory,
 * and get builds a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleTypeMapper_Factory implements Factory<ArticleTypeMapper> {
  @Override
  public ArticleTypeMapper get() {
    return newInstance();
  }

  public static ArticleTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeMapper newInstance() {
    return new ArticleTypeMapper();
  }

  /**
   * Holds the single factory, created when this class is first loaded.
   */
  public static final class InstanceHolder {
    private static final ArticleTypeMapper_Factory INSTANCE = new ArticleTypeMapper_Factory();

    private InstanceHolder() {
    }
  }
}
