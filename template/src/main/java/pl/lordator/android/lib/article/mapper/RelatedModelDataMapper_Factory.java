/*
 * Supplies RelatedModelDataMapper objects to Dagger. get() reads the image URL provider and passes
 * its value to newInstance, which only runs the constructor.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

/**
 * Each get() builds a new mapper from the image URL provider.
 */
public final class RelatedModelDataMapper_Factory implements Factory<RelatedModelDataMapper> {

  private final Provider<ImageUrlProvider> imageUrlProvider;

  public RelatedModelDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public RelatedModelDataMapper get() {
    // Reads the provider anew on every call and keeps no reference to the mapper it returns.
    return newInstance(imageUrlProvider.get());
  }

  public static RelatedModelDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new RelatedModelDataMapper_Factory(imageUrlProvider);
  }

  public static RelatedModelDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new RelatedModelDataMapper(imageUrlProvider);
  }
}
