/*
 * Finds the player video that heads a video or live video article and wraps it in an MvpHeader.
 * getVideoHeaderBlock walks the article's contents and their blocks in order. It returns the first
 * block whose type is video and whose publication id carries a player id. mapItem then builds the
 * header from that block's player id, image and audio stream url.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

/**
 * The header of a video article: its first player video, which then leaves the blocks.
 */
public class VideoHeaderDomainMapper {

    /**
     * Compared as VIDEO.equals(type), so a null block type does not match.
     */
    private static final String VIDEO = "video";

    @NonNull
    private final ArticleKindDomainMapper articleKindDomainMapper;

    @Inject
    public VideoHeaderDomainMapper(@NonNull ArticleKindDomainMapper articleKindDomainMapper) {
        this.articleKindDomainMapper = articleKindDomainMapper;
    }

    /**
     * The first video block with a player id of a video or live video article, else null.
     */
    @Nullable
    public BlockEntity getVideoHeaderBlock(@NonNull ArticleDetailEntity entity) {
        int kind = articleKindDomainMapper.mapItem(entity);
        // The kind is checked first, so non-video articles never scan their blocks. Missing
        // contents also end the search with null.
        if ((kind != Article.Kind.VIDEO && kind != Article.Kind.LIVE_VIDEO) || entity.getContents() == null) {
            return null;
        }
        // The first match wins. For example, if the first content has no blocks and the second
        // holds two video blocks, the first without a player id, the second block is returned.
        for (ContentEntity content : entity.getContents()) {
            if (content != null && content.getBlocks() != null) {
                for (BlockEntity block : content.getBlocks()) {
                    if (VIDEO.equals(block.getType()) && block.getPublicationId() != null
                            && block.getPublicationId().getMvp() != null) {
                        return block;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public MvpHeader mapItem(@NonNull ArticleDetailEntity entity) {
        BlockEntity block = getVideoHeaderBlock(entity);
        if (block == null) {
            return null;
        }
        // The block's own image url comes first. The article's main image url is used only when
        // the block has no image at all. A block image whose url is null gives a null imageUrl
        // without falling back.
        String imageUrl = block.getImage() != null ? block.getImage().getUrl()
                : entity.getImage() != null ? entity.getImage().getUrl() : null;
        // getMvp is not null here, because getVideoHeaderBlock returns only blocks that passed
        // that check.
        return MvpHeader.builder()
                .videoId(block.getPublicationId().getMvp())
                .imageUrl(imageUrl)
                .audioStreamUrl(block.getAudioStreamUrl())
                .build();
    }
}
