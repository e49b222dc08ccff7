/*
 * Dagger factory for the dependency-free ArticleIdDomainMapper: create returns one shared factory,
 * and get or newInstance builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleIdDomainMapper_Factory implements Factory<ArticleIdDomainMapper> {
  @Override
  public ArticleIdDomainMapper get() {
    return newInstance();
  }

  public static ArticleIdDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIdDomainMapper newInstance() {
    return new ArticleIdDomainMapper();
  }

  // Class initialisation of this holder creates the shared factory once, on the first call to
  // create.
  public static final class InstanceHolder {
    private static final ArticleIdDomainMapper_Factory INSTANCE = new ArticleIdDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
