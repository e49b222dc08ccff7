/*
 * Builds the gallery header of an article detail entity from its main image and its contents.
 * HeaderDomainMapper calls mapItem for gallery articles and falls back to the image header when
 * this returns null. The item count comes from BlockGalleryDomainMapper.getTotalNumber over the
 * entity's contents. The credit line comes from the ImageHeaderDomainMapper.contentSource helper,
 * so gallery and image headers credit an image the same way.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;

/**
 * The header of a gallery: its main image and the number of its items; none when the image lacks
 * either of its addresses, as GalleryHeader takes neither null.
 */
public class GalleryHeaderDomainMapper {

    /**
     * Used to count the gallery items from the article contents.
     */
    @NonNull
    private final BlockGalleryDomainMapper blockGalleryDomainMapper;
    @NonNull
    private final CopyrightEntityMapper copyrightEntityMapper;

    @Inject
    public GalleryHeaderDomainMapper(@NonNull BlockGalleryDomainMapper blockGalleryDomainMapper,
                                     @NonNull CopyrightEntityMapper copyrightEntityMapper) {
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
    }

    @Nullable
    public GalleryHeader mapItem(@NonNull ArticleDetailEntity entity) {
        ImageEntity image = entity.getImage();
        // The image is null-checked before its urls are read, so an article without a main image
        // returns null instead of throwing.
        if (image == null || image.getUrl() == null || image.getOriginalUrl() == null) {
            return null;
        }
        // galleryId is the article's own id. This differs from ImageHeaderDomainMapper, which uses
        // the image uuid as imageId.
        return GalleryHeader.builder()
                .imageUrl(image.getUrl())
                .originalImageUrl(image.getOriginalUrl())
                .size(blockGalleryDomainMapper.getTotalNumber(entity.getContents()))
                .galleryId(entity.getId())
                .imageCaption(image.getCaption())
                .imageContentSource(ImageHeaderDomainMapper.contentSource(image))
                .imageWidth(image.getWidth())
                .imageHeight(image.getHeight())
                .originalImageWidth(image.getOriginalWidth())
                .originalImageHeight(image.getOriginalHeight())
                .build();
    }
}
