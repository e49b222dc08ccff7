/*
 * Maps a gallery header from the domain model into a GalleryBlockModel for display. The image URL
 * resizer comes in through the constructor, but the article configuration is set by field
 * injection. That injection must happen before map runs, because map reads the header image
 * settings from it. Both the display image URL and the original image URL go through the resizer,
 * while their widths and heights are copied unchanged.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageModel;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class GalleryHeaderDataMapper {

    @Inject
    public ArticleConfiguration articleConfiguration;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    public GalleryHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public GalleryBlockModel map(@Nullable GalleryHeader galleryHeader, @NonNull String articleId) {
        // Only the display image URL decides whether a block is produced; a null header or an
        // empty URL gives null.
        if(galleryHeader == null || TextUtils.isEmpty(galleryHeader.getImageUrl())) return null;

        return GalleryBlockModel.builder()
                .articleId(articleId)
                .galleryId(galleryHeader.getGalleryId())
                .image(ImageModel.builder()
                        .url(imageUrlProvider.resize(galleryHeader.getImageUrl()))
                        .width(galleryHeader.getImageWidth())
                        .height(galleryHeader.getImageHeight())
                        .build())
                .originalImage(ImageModel.builder()
                        .url(imageUrlProvider.resize(galleryHeader.getOriginalImageUrl()))
                        .width(galleryHeader.getOriginalImageWidth())
                        .height(galleryHeader.getOriginalImageHeight())
                        .build())
                .gallerySize(galleryHeader.getSize())
                .caption(galleryHeader.getImageCaption())
                .copyrightNote(galleryHeader.getImageContentSource())
                .originalImageEnable(articleConfiguration.getHeaderImageConfiguration().isOriginalImageEnable())
                .dynamicImageAspectRatio(articleConfiguration.getHeaderImageConfiguration().isDynamicImageAspectRatio())
                .build();
    }
}
