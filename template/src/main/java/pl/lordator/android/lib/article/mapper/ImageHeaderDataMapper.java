/*
 * Maps an image header into an ImageBlockModel, following the same steps as the gallery header
 * mapper but without a gallery id or size. The image URL resizer arrives through the constructor.
 * The article configuration is field-injected and must be set before map is called, because map
 * reads the original-image and dynamic-aspect-ratio flags from it.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageModel;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class ImageHeaderDataMapper {

    @Inject
    public ArticleConfiguration articleConfiguration;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    public ImageHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public ImageBlockModel map(@Nullable ImageHeader imageHeader, @NonNull String articleId) {
        // A null header or an empty display image URL yields null, which HeaderModelDataMapper
        // returns as-is for its default header types.
        if(imageHeader == null || TextUtils.isEmpty(imageHeader.getImageUrl())) return null;

        // The display and original URLs both pass through imageUrlProvider.resize, while widths
        // and heights are copied from the header untouched.
        return ImageBlockModel.builder()
                .articleId(articleId)
                .imageId(imageHeader.getImageId())
                .image(ImageModel.builder()
                        .url(imageUrlProvider.resize(imageHeader.getImageUrl()))
                        .width(imageHeader.getImageWidth())
                        .height(imageHeader.getImageHeight())
                        .build())
                .originalImage(ImageModel.builder()
                        .url(imageUrlProvider.resize(imageHeader.getOriginalImageUrl()))
                        .width(imageHeader.getOriginalImageWidth())
                        .height(imageHeader.getOriginalImageHeight())
                        .build())
                .caption(imageHeader.getImageCaption())
                .copyrightNote(imageHeader.getImageContentSource())
                .originalImageEnable(articleConfiguration.getHeaderImageConfiguration().isOriginalImageEnable())
                .dynamicImageAspectRatio(articleConfiguration.getHeaderImageConfiguration().isDynamicImageAspectRatio())
                .build();
    }
}
