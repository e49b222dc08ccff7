/*
 * Chooses the header an article detail shows. It asks ArticleKindDomainMapper for the kind and
 * delegates to the video, gallery or image header mapper. The video and gallery mappers may return
 * null. In that case, and for every other kind, the image header mapper is used. A null result
 * therefore means the article also has no main image with both urls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.Header;

/**
 * Chooses the header of an article by its kind: the video of a video article, the gallery header
 * of a gallery, else the main image.
 */
public class HeaderDomainMapper {

    @NonNull
    private final ArticleKindDomainMapper articleKindDomainMapper;
    @NonNull
    private final VideoHeaderDomainMapper videoHeaderDomainMapper;
    @NonNull
    private final GalleryHeaderDomainMapper galleryHeaderDomainMapper;
    @NonNull
    private final ImageHeaderDomainMapper imageHeaderDomainMapper;

    @Inject
    public HeaderDomainMapper(@NonNull ArticleKindDomainMapper articleKindDomainMapper,
                              @NonNull VideoHeaderDomainMapper videoHeaderDomainMapper,
                              @NonNull GalleryHeaderDomainMapper galleryHeaderDomainMapper,
                              @NonNull ImageHeaderDomainMapper imageHeaderDomainMapper) {
        this.articleKindDomainMapper = articleKindDomainMapper;
        this.videoHeaderDomainMapper = videoHeaderDomainMapper;
        this.galleryHeaderDomainMapper = galleryHeaderDomainMapper;
        this.imageHeaderDomainMapper = imageHeaderDomainMapper;
    }

    @Nullable
    public Header mapItem(@NonNull ArticleDetailEntity entity) {
        // The kind is computed once here. VideoHeaderDomainMapper computes it again inside its own
        // mapItem.
        int kind = articleKindDomainMapper.mapItem(entity);
        Header header = null;
        if (kind == Article.Kind.VIDEO || kind == Article.Kind.LIVE_VIDEO) {
            header = videoHeaderDomainMapper.mapItem(entity);
        } else if (kind == Article.Kind.GALLERY) {
            header = galleryHeaderDomainMapper.mapItem(entity);
        }
        // For example, a video article without a player block falls back to its image header. A
        // gallery article whose image lacks an original url gets null from both the gallery and
        // image mappers, since both apply the same url check.
        return header != null ? header : imageHeaderDomainMapper.mapItem(entity);
    }
}
