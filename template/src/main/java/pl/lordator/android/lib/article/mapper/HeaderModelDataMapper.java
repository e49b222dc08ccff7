/*
 * Picks the header mapper for an article from a numeric header type and the runtime class of the
 * article's header. Type 1 goes to the gallery mapper. Types 2 and 5 go to the video mapper for an
 * MvpHeader or to the embed mapper for an EmbedHeader, and all remaining cases reach the image
 * mapper. Each delegate returns its own BlockModel subtype or null, and that result is returned
 * unchanged.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

class HeaderModelDataMapper {

    @NonNull
    private final VideoHeaderDataMapper videoHeaderDataMapper;
    @NonNull
    private final GalleryHeaderDataMapper galleryHeaderDataMapper;
    @NonNull
    private final ImageHeaderDataMapper imageHeaderDataMapper;
    @NonNull
    private final EmbedHeaderDataMapper embedHeaderDataMapper;

    @Inject
    public HeaderModelDataMapper(@NonNull VideoHeaderDataMapper videoHeaderDataMapper,
                                 @NonNull GalleryHeaderDataMapper galleryHeaderDataMapper,
                                 @NonNull ImageHeaderDataMapper imageHeaderDataMapper,
                                 @NonNull EmbedHeaderDataMapper embedHeaderDataMapper) {
        this.videoHeaderDataMapper = videoHeaderDataMapper;
        this.galleryHeaderDataMapper = galleryHeaderDataMapper;
        this.imageHeaderDataMapper = imageHeaderDataMapper;
        this.embedHeaderDataMapper = embedHeaderDataMapper;
    }

    @Nullable
    public BlockModel map(int headerType, @NonNull Article article, @NonNull String articleId, @Nullable String dfpArea) {
        // Example: type 5 with an EmbedHeader returns a web block carrying dfpArea, while type 5
        // with an ImageHeader and type 3 both end in the image mapper.
        switch (headerType) {
            case 1: {
                // Expects a GalleryHeader when the type is 1; any other header class throws
                // ClassCastException, while a null header passes the cast and the gallery mapper
                // returns null.
                return galleryHeaderDataMapper.map((GalleryHeader) article.getHeader(), articleId);
            }
            case 2:
            case 5: {
                if (article.getHeader() instanceof MvpHeader) {
                    return videoHeaderDataMapper.map((MvpHeader) article.getHeader(), article);
                } else if (article.getHeader() instanceof EmbedHeader) {
                    return embedHeaderDataMapper.map((EmbedHeader) article.getHeader(), dfpArea);
                }
                // any other header falls through to the image header
            }
            default: {
                return imageHeaderDataMapper.map((ImageHeader) article.getHeader(), articleId);
            }
        }
    }
}
