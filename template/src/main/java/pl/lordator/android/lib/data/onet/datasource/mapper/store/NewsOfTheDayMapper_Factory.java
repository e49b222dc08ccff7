/*
 * Builds NewsOfTheDayMapper instances for Dagger from providers of its entity and domain mappers.
 * create stores the two providers, get pulls one of each per call, and newInstance passes them to
 * the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;

import dagger.internal.Factory;

public final class NewsOfTheDayMapper_Factory implements Factory<NewsOfTheDayMapper> {
  private final Provider<NewsOfTheDayEntityMapper> entityMapperProvider;

  private final Provider<NewsOfTheDayDomainMapper> domainMapperProvider;

  public NewsOfTheDayMapper_Factory(Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public NewsOfTheDayMapper get() {
    // Whether the helpers are shared across calls depends on provider scoping; the mapper itself
    // is always new.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static NewsOfTheDayMapper_Factory create(
      Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    return new NewsOfTheDayMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers, entity mapper first.
   */
  public static NewsOfTheDayMapper newInstance(NewsOfTheDayEntityMapper entityMapper,
      NewsOfTheDayDomainMapper domainMapper) {
    return new NewsOfTheDayMapper(entityMapper, domainMapper);
  }
}
