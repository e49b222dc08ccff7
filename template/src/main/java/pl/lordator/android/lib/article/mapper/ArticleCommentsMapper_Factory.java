/*
 * Dagger factory for ArticleCommentsMapper. get() pulls the current ArticleConfiguration and
 * ArticleDateMapper from their providers and builds a new mapper each time. Sharing one mapper
 * therefore depends on scoping elsewhere, not on this class.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ArticleCommentsMapper_Factory implements Factory<ArticleCommentsMapper> {
  /**
   * Providers are kept rather than values, so each get() resolves the configuration again through
   * whatever scope it has.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ArticleDateMapper> articleDateMapperProvider;

  public ArticleCommentsMapper_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
  }

  @Override
  public ArticleCommentsMapper get() {
    // The provider order matches the constructor: configuration first, date mapper second.
    return newInstance(articleConfigurationProvider.get(), articleDateMapperProvider.get());
  }

  public static ArticleCommentsMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider) {
    return new ArticleCommentsMapper_Factory(articleConfigurationProvider, articleDateMapperProvider);
  }

  public static ArticleCommentsMapper newInstance(ArticleConfiguration articleConfiguration,
      ArticleDateMapper articleDateMapper) {
    return new ArticleCommentsMapper(articleConfiguration, articleDateMapper);
  }
}
