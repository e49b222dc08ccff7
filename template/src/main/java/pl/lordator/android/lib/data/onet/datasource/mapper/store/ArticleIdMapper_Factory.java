/*
 * Builds ArticleIdMapper instances for Dagger from providers of its entity and domain mappers.
 * create stores the providers in a new factory, get pulls one mapper from each per call, and
 * newInstance joins them in the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;

import dagger.internal.Factory;

public final class ArticleIdMapper_Factory implements Factory<ArticleIdMapper> {
  private final Provider<ArticleIdEntityMapper> entityMapperProvider;

  private final Provider<ArticleIdDomainMapper> domainMapperProvider;

  public ArticleIdMapper_Factory(Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public ArticleIdMapper get() {
    // Nothing is cached here: every get() yields a new ArticleIdMapper, with the entity mapper
    // requested first.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static ArticleIdMapper_Factory create(
      Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    return new ArticleIdMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Lets code that already holds both mappers skip the providers; the argument order matches the
   * constructor.
   */
  public static ArticleIdMapper newInstance(ArticleIdEntityMapper entityMapper,
      ArticleIdDomainMapper domainMapper) {
    return new ArticleIdMapper(entityMapper, domainMapper);
  }
}
