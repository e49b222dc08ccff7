/*
 * Builds DetailsMapper instances for Dagger from providers of a details entity mapper and an
 * article domain mapper. create stores the providers, get pulls one of each per call, and
 * newInstance hands them to the constructor in that order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;

import dagger.internal.Factory;

public final class DetailsMapper_Factory implements Factory<DetailsMapper> {
  private final Provider<DetailsEntityMapper> entityMapperProvider;

  private final Provider<ArticleDomainMapper> articleMapperProvider;

  public DetailsMapper_Factory(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public DetailsMapper get() {
    // No caching: each call asks both providers again and builds a new DetailsMapper.
    return newInstance(entityMapperProvider.get(), articleMapperProvider.get());
  }

  public static DetailsMapper_Factory create(
      Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider) {
    return new DetailsMapper_Factory(entityMapperProvider, articleMapperProvider);
  }

  /**
   * Entity mapper first, article mapper second, matching the DetailsMapper constructor.
   */
  public static DetailsMapper newInstance(DetailsEntityMapper entityMapper,
      ArticleDomainMapper articleMapper) {
    return new DetailsMapper(entityMapper, articleMapper);
  }
}
