/*
 * Dagger factory for GalleryHeaderDataMapper that combines constructor injection and field
 * injection. get first builds the mapper from the image URL provider, then sets its
 * articleConfiguration field through the members injector. Only after both steps is the returned
 * instance ready for map.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class GalleryHeaderDataMapper_Factory implements Factory<GalleryHeaderDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public GalleryHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static GalleryHeaderDataMapper_Factory create(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new GalleryHeaderDataMapper_Factory(imageUrlProvider, articleConfigurationProvider);
  }

  /**
   * Supplies only the constructor argument; a mapper obtained this way still has a null
   * articleConfiguration until it is injected.
   */
  public static GalleryHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new GalleryHeaderDataMapper(imageUrlProvider);
  }

  @Override
  public GalleryHeaderDataMapper get() {
    GalleryHeaderDataMapper instance = newInstance(imageUrlProvider.get());
    // Runs after construction because the field can only be set on an existing instance.
    GalleryHeaderDataMapper_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider.get());
    return instance;
  }
}
