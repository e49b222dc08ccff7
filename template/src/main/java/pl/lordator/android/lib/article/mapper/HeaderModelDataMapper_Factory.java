/*
 * Dagger factory for HeaderModelDataMapper, holding providers for its four header mappers: video,
 * gallery, image and embed. get pulls one instance from each provider in constructor order and
 * passes them to newInstance, which builds the mapper. Each get call returns a new
 * HeaderModelDataMapper. Whether the four delegates are shared between calls depends on how the
 * providers are scoped.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HeaderModelDataMapper_Factory implements Factory<HeaderModelDataMapper> {
  private final Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider;

  private final Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider;

  private final Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider;

  private final Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public HeaderModelDataMapper_Factory(Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider) {
    this.videoHeaderDataMapperProvider = videoHeaderDataMapperProvider;
    this.galleryHeaderDataMapperProvider = galleryHeaderDataMapperProvider;
    this.imageHeaderDataMapperProvider = imageHeaderDataMapperProvider;
    this.embedHeaderDataMapperProvider = embedHeaderDataMapperProvider;
  }

  public static HeaderModelDataMapper_Factory create(
      Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider) {
    return new HeaderModelDataMapper_Factory(videoHeaderDataMapperProvider, galleryHeaderDataMapperProvider, imageHeaderDataMapperProvider, embedHeaderDataMapperProvider);
  }

  /**
   * The parameters are typed as Object and cast to the four mapper classes in this order, so
   * swapped arguments or arguments of another type fail with ClassCastException here.
   */
  public static HeaderModelDataMapper newInstance(Object videoHeaderDataMapper,
      Object galleryHeaderDataMapper, Object imageHeaderDataMapper, Object embedHeaderDataMapper) {
    return new HeaderModelDataMapper((VideoHeaderDataMapper) videoHeaderDataMapper, (GalleryHeaderDataMapper) galleryHeaderDataMapper, (ImageHeaderDataMapper) imageHeaderDataMapper, (EmbedHeaderDataMapper) embedHeaderDataMapper);
  }

  @Override
  public HeaderModelDataMapper get() {
    return newInstance(videoHeaderDataMapperProvider.get(), galleryHeaderDataMapperProvider.get(), imageHeaderDataMapperProvider.get(), embedHeaderDataMapperProvider.get());
  }
}
