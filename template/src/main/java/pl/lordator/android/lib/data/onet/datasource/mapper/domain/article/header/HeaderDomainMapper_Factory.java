/*
 * Creates HeaderDomainMapper instances for Dagger from four providers: the article kind mapper and
 * the video, gallery and image header mappers. get takes one instance from each provider and
 * passes them to newInstance, which calls the constructor. create only wraps the providers in a
 * new factory. The argument order is the same in the constructor, create and newInstance, and it
 * must stay aligned with HeaderDomainMapper's constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;

/**
 * Factory class for {@link HeaderDomainMapper}.
 */
public final class HeaderDomainMapper_Factory implements Factory<HeaderDomainMapper> {
  /**
   * Each provider is queried on every get, so a new HeaderDomainMapper is built per call. Its
   * dependencies are as fresh or as shared as their providers make them.
   */
  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private final Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider;

  private final Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  private final Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider;

  public HeaderDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider, Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider, Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.videoHeaderDomainMapperProvider = videoHeaderDomainMapperProvider;
    this.galleryHeaderDomainMapperProvider = galleryHeaderDomainMapperProvider;
    this.imageHeaderDomainMapperProvider = imageHeaderDomainMapperProvider;
  }

  @Override
  public HeaderDomainMapper get() {
    // The arguments go in the order kind, video, gallery, image, one to one with the constructor
    // parameters.
    return newInstance(articleKindDomainMapperProvider.get(), videoHeaderDomainMapperProvider.get(), galleryHeaderDomainMapperProvider.get(), imageHeaderDomainMapperProvider.get());
  }

  public static HeaderDomainMapper_Factory create(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider, Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider, Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    return new HeaderDomainMapper_Factory(articleKindDomainMapperProvider, videoHeaderDomainMapperProvider, galleryHeaderDomainMapperProvider, imageHeaderDomainMapperProvider);
  }

  public static HeaderDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper, VideoHeaderDomainMapper videoHeaderDomainMapper, GalleryHeaderDomainMapper galleryHeaderDomainMapper, ImageHeaderDomainMapper imageHeaderDomainMapper) {
    return new HeaderDomainMapper(articleKindDomainMapper, videoHeaderDomainMapper, galleryHeaderDomainMapper, imageHeaderDomainMapper);
  }
}
