/*
 * Assigns the articleConfiguration field of an existing ImageHeaderDataMapper in one of two ways.
 * injectMembers pulls a value from the held provider. The static injectArticleConfiguration takes
 * the value directly and is the path the factory uses.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ImageHeaderDataMapper_MembersInjector implements
    MembersInjector<ImageHeaderDataMapper> {

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ImageHeaderDataMapper_MembersInjector(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static MembersInjector<ImageHeaderDataMapper> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ImageHeaderDataMapper_MembersInjector(articleConfigurationProvider);
  }

  @Override
  public void injectMembers(ImageHeaderDataMapper instance) {
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  /**
   * Takes Object and casts it, so anything other than an ImageHeaderDataMapper fails with
   * ClassCastException. The field is written directly, so it must stay visible from this package.
   */
  public static void injectArticleConfiguration(
      Object instance, ArticleConfiguration articleConfiguration) {
    ((ImageHeaderDataMapper) instance).articleConfiguration = articleConfiguration;
  }
}
