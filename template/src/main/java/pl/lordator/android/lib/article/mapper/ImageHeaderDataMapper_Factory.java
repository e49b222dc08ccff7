/*
 * Builds ImageHeaderDataMapper instances for Dagger in two steps: get() constructs the mapper with
 * an ImageUrlProvider through newInstance, then assigns its ArticleConfiguration field through
 * ImageHeaderDataMapper_MembersInjector. Each get() call asks both providers again, so whether
 * instances are shared depends on the providers passed in.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class ImageHeaderDataMapper_Factory implements
    Factory<ImageHeaderDataMapper> {

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ImageHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ImageHeaderDataMapper get() {
    // The configuration is assigned only after construction, so the ImageHeaderDataMapper
    // constructor cannot rely on articleConfiguration being set yet.
    ImageHeaderDataMapper result = newInstance(imageUrlProvider.get());
    ImageHeaderDataMapper_MembersInjector
        .injectArticleConfiguration(result, articleConfigurationProvider.get());
    return result;
  }

  public static ImageHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ImageHeaderDataMapper_Factory(imageUrlProvider, articleConfigurationProvider);
  }

  public static ImageHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new ImageHeaderDataMapper(imageUrlProvider);
  }
}
