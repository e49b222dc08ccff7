package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;

/**
 * The header of an article that opens with its main image; none when it has no image or the image
 * lacks either of its addresses.
 */
public class ImageHeaderDomainMapper {

    @Inject
    public ImageHeaderDomainMapper() {
    }

    @Nullable
    public ImageHeader mapItem(@NonNull ArticleDetailEntity entity) {
        ImageEntity image = entity.getImage();
        if (image == null || image.getUrl() == null || image.getOriginalUrl() == null) {
            return null;
        }
        return ImageHeader.builder()
                .imageUrl(image.getUrl())
                .originalImageUrl(image.getOriginalUrl())
                .imageId(image.getUuid())
                .imageCaption(image.getCaption())
                .imageContentSource(contentSource(image))
                .imageWidth(image.getWidth())
                .imageHeight(image.getHeight())
                .originalImageWidth(image.getOriginalWidth())
                .originalImageHeight(image.getOriginalHeight())
                .build();
    }

    /**
     * The copyright note of the image, else its author.
     */
    @Nullable
    static String contentSource(@NonNull ImageEntity image) {
        return image.getCopyright() != null && image.getCopyright().getNote() != null
                ? image.getCopyright().getNote()
                : image.getAuthor();
    }
}
