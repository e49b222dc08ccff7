/*
 * Supplies SocialModelDataMapper instances to Dagger, building a new mapper on each get() with an
 * ArticleCommentsMapper taken from the held provider.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SocialModelDataMapper_Factory implements Factory<SocialModelDataMapper> {

  private final Provider<ArticleCommentsMapper> articleCommentsMapperProvider;

  public SocialModelDataMapper_Factory(
      Provider<ArticleCommentsMapper> articleCommentsMapperProvider) {
    this.articleCommentsMapperProvider = articleCommentsMapperProvider;
  }

  @Override
  public SocialModelDataMapper get() {
    return newInstance(articleCommentsMapperProvider.get());
  }

  public static SocialModelDataMapper_Factory create(
      Provider<ArticleCommentsMapper> articleCommentsMapperProvider) {
    return new SocialModelDataMapper_Factory(articleCommentsMapperProvider);
  }

  /**
   * Accepts Object and casts it, so callers must pass an ArticleCommentsMapper or get a
   * ClassCastException.
   */
  public static SocialModelDataMapper newInstance(Object articleCommentsMapper) {
    return new SocialModelDataMapper((ArticleCommentsMapper) articleCommentsMapper);
  }
}
