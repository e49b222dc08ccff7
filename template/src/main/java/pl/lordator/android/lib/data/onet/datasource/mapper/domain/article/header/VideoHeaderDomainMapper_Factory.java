/*
 * Builds VideoHeaderDomainMapper instances for Dagger from a provider of the article kind mapper,
 * which is queried again on each get.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;

/**
 * Factory class for {@link VideoHeaderDomainMapper}.
 */
public final class VideoHeaderDomainMapper_Factory implements Factory<VideoHeaderDomainMapper> {
  /**
   * Held as a Provider, so whether each video header mapper gets its own kind mapper depends on
   * that provider's scope.
   */
  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public VideoHeaderDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
  }

  @Override
  public VideoHeaderDomainMapper get() {
    // get delegates to newInstance, so both paths create the mapper through one constructor call.
    return newInstance(articleKindDomainMapperProvider.get());
  }

  public static VideoHeaderDomainMapper_Factory create(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    return new VideoHeaderDomainMapper_Factory(articleKindDomainMapperProvider);
  }

  public static VideoHeaderDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper) {
    return new VideoHeaderDomainMapper(articleKindDomainMapper);
  }
}
