/*
 * Sets the article configuration field on already constructed GalleryHeaderDataMapper instances,
 * either from the stored provider through injectMembers or from a given value through the static
 * injectArticleConfiguration.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class GalleryHeaderDataMapper_MembersInjector implements MembersInjector<GalleryHeaderDataMapper> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public GalleryHeaderDataMapper_MembersInjector(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static MembersInjector<GalleryHeaderDataMapper> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new GalleryHeaderDataMapper_MembersInjector(articleConfigurationProvider);
  }

  /**
   * Takes Object and casts it, so passing anything other than a GalleryHeaderDataMapper throws
   * ClassCastException.
   */
  public static void injectArticleConfiguration(Object instance,
      ArticleConfiguration articleConfiguration) {
    ((GalleryHeaderDataMapper) instance).articleConfiguration = articleConfiguration;
  }

  @Override
  public void injectMembers(GalleryHeaderDataMapper instance) {
    // Reads the provider once per call.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }
}
