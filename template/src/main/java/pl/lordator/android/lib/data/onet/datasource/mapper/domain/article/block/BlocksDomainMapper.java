/*
 * Builds an article's block list from its detail entity. map takes one of three paths: a single
 * web view for a partner URL with too few blocks, an empty list when there are no contents, or the
 * body blocks mapped through blockDomainMapper. The body blocks come from the first content, or
 * from every content for a listicle, with the video header block removed. On that last path it
 * appends gallery blocks for the contents after the first in a media gallery, and a web view for a
 * live blog's URL.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;

public class BlocksDomainMapper implements InOutMapper<ArticleDetailEntity, List<Block>> {

    /**
     * Index of the content holding the article body; gallery contents start after it.
     */
    private static final int REF_0 = 0;
    private static final String GALLERY = "MediaGallery";
    private static final String LISTICLE = "Listicle";
    private static final String LIVE_BLOG = "LiveBlog";

    @NonNull
    private final BlockDomainMapper blockDomainMapper;
    @NonNull
    private final BlockGalleryDomainMapper blockGalleryDomainMapper;
    @NonNull
    private final VideoHeaderDomainMapper videoHeaderDomainMapper;

    @Inject
    public BlocksDomainMapper(@NonNull BlockDomainMapper blockDomainMapper,
                              @NonNull BlockGalleryDomainMapper blockGalleryDomainMapper,
                              @NonNull VideoHeaderDomainMapper videoHeaderDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.videoHeaderDomainMapper = videoHeaderDomainMapper;
    }

    /**
     * For a listicle, every content's blocks are joined in content order into one new list;
     * otherwise the first content's blocks are returned.
     */
    private RealmList<BlockEntity> getBlocks(@NonNull ArticleDetailEntity entity) {
        if (isListicle(entity)) {
            RealmList<BlockEntity> blocks = new RealmList<>();
            Stream.of(entity.getContents())
                    .forEach((ContentEntity content) -> blocks.addAll(content.getBlocks()));
            return blocks;
        } else {
            return entity.getContents().get(REF_0).getBlocks();
        }
    }

    /**
     * Drops the body content, so a gallery with contents [body, A, B] yields [A, B].
     */
    private List<ContentEntity> getGalleryContents(@NonNull ArticleDetailEntity entity) {
        return Stream.of(entity.getContents())
                .skip(1)
                .collect(Collectors.toList());
    }

    /**
     * The null and empty checks must come first, because getBlocks indexes the first content. A
     * list with exactly one block counts as having no blocks, so a partner article with one block
     * becomes a web view.
     */
    private boolean hasBlocks(@NonNull ArticleDetailEntity entity) {
        return (entity.getContents() != null && !entity.getContents().isEmpty() && getBlocks(entity).size() > 1);
    }

    private boolean hasPartnerUrl(@NonNull ArticleDetailEntity entity) {
        return (!TextUtils.isEmpty(entity.getPartnerUrl()));
    }

    /**
     * Needs more than one content, because the first is the body and only the later ones are
     * gallery items.
     */
    private boolean isGallery(@NonNull ArticleDetailEntity entity) {
        return (GALLERY.equals(entity.getType()) && entity.getContents().size() > 1);
    }

    private boolean isListicle(@NonNull ArticleDetailEntity entity) {
        return (LISTICLE.equals(entity.getType()));
    }

    /**
     * A live blog without a URL is mapped like a normal article, with no web view appended.
     */
    private boolean isLiveBlog(@NonNull ArticleDetailEntity entity) {
        return (LIVE_BLOG.equals(entity.getType()) && !TextUtils.isEmpty(entity.getLiveblogUrl()));
    }

    /**
     * Copies blocks into a new list, so the removal below never alters the entity's list; null
     * blocks give an empty list. Only the block returned by videoHeaderDomainMapper is removed,
     * via remove(Object), which drops its first equal occurrence.
     */
    private RealmList<BlockEntity> reorderVideoHeaderPosition(@NonNull ArticleDetailEntity entity, @Nullable RealmList<BlockEntity> blocks) {

        BlockEntity videoHeaderBlock;
        RealmList<BlockEntity> reorderedBlocks = new RealmList<BlockEntity>();
        if (blocks != null) {
            reorderedBlocks.addAll(blocks);
        }

        videoHeaderBlock = videoHeaderDomainMapper.getVideoHeaderBlock(entity);

        if (videoHeaderBlock != null) {
            reorderedBlocks.remove(videoHeaderBlock);
        }

        return reorderedBlocks;
    }

    /**
     * The partner URL check comes first, so it wins even when contents are empty. An empty result
     * on the second path is the immutable Collections.emptyList, so callers cannot add to it.
     */
    @Nullable @Override public List<Block> map(@NonNull ArticleDetailEntity entity) {
        AbstractCollection<ContentEntity> contents = entity.getContents();
        List<Block> result;
        if (hasPartnerUrl(entity) && !hasBlocks(entity)) {

            result = new ArrayList<>();
            result.add(WebViewBlock.builder().url(entity.getPartnerUrl()).build());
        } else if (contents == null || contents.isEmpty()) {
            result = Collections.emptyList();
        } else {
            RealmList<BlockEntity> blocks = getBlocks(entity);
            blocks = reorderVideoHeaderPosition(entity, blocks);
            result = blockDomainMapper.map(blocks);

            // isGallery reads contents.size() without a null check; this branch is only reached
            // with non-empty contents.
            if (result != null && isGallery(entity)) {
                result.addAll(blockGalleryDomainMapper.map(getGalleryContents(entity)));
            }

            // The live blog web view goes last, after any gallery blocks.
            if (result != null && isLiveBlog(entity)) {
                result.add(WebViewBlock.builder().url(entity.getLiveblogUrl()).build());
            }
        }

        return result;
    }
}
