/*
 * Turns the contents that follow an article's body into one flat gallery block list. map first
 * counts the qualifying contents into totalNumber and resets position, then passes each qualifying
 * content's blocks to mapBlocks. mapBlocks reads both fields, so it only works inside a map call.
 * Type codes come from blockTypeDomainMapper and Block objects from blockDomainMapper, which is
 * handed each content's header title before it maps that content's blocks.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;

/**
 * Maps every content after the article body into gallery blocks. Each content that
 * getTotalNumber counts gets a numbered header, then its media blocks, then its other blocks.
 */
public class BlockGalleryDomainMapper implements InOutMapper<List<ContentEntity>, List<Block>> {

    // block types that count as gallery content
    private static final Integer[] SUPPORTED_CONTENTS = {9, 7, 8, 15};

    /**
     * Raw type string of heading blocks. It is checked before mapping, so the heading, already
     * used as the header title, is not emitted again as an ordinary block.
     */
    private static final String HEADER = "heading";

    @NonNull
    private final BlockTypeDomainMapper blockTypeDomainMapper;
    @NonNull
    private final BlockDomainMapper blockDomainMapper;


    @Inject
    public BlockGalleryDomainMapper(@NonNull BlockTypeDomainMapper blockTypeDomainMapper,
                                    @NonNull BlockDomainMapper blockDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * Returns the first block whose mapped type code equals position, or null if none matches.
     * mapBlocks passes 2 to find the heading block.
     */
    @Nullable
    private BlockEntity getEntity(@NonNull List<BlockEntity> blocks, int position) {
        BlockEntity entity = null;

        for (BlockEntity blockEntity : blocks) {
            int type = blockTypeDomainMapper.mapItem(blockEntity);

            if (type == position) {
                entity = blockEntity;
                break;
            }
        }

        return entity;
    }

    /**
     * Gives the block's text, or null when the block is null or its text is null or empty, so the
     * header gets a null title rather than an empty one.
     */
    @Nullable
    private String getText(@Nullable BlockEntity blockEntity) {
        String text = null;

        if (blockEntity != null && !TextUtils.isEmpty(blockEntity.getText())) {
            text = blockEntity.getText();
        }

        return text;
    }

    /**
     * Example: blocks [heading, image] map to [2, 9], one of them counts, so the result is true. A
     * content holding only a heading gives false and gets no gallery entry.
     */
    private boolean hasContent(@NonNull RealmList<BlockEntity> blocks) {
        // types 0 and 2 (heading) are not counted as content
        long count = Stream.of(blocks)
                .filter(entity -> entity != null)
                .map(blockTypeDomainMapper::mapItem)
                .filter(type -> type != 0 && type != 2).count();

        return count >= 1;
    }

    /**
     * Emits one header carrying the next position (1 for the first counted content, then 2, up to
     * totalNumber), then blocks whose type is in SUPPORTED_CONTENTS, then the remaining
     * non-heading blocks. Source order is kept only inside each group, so [paragraph, image] comes
     * out as header, image, paragraph.
     */
    @NonNull
    private List<Block> mapBlocks(@NonNull RealmList<BlockEntity> blocks) {
        ArrayList<Block> result = new ArrayList<>();

        // When reached through map, totalNumber is at least 1, because map only calls this for
        // contents that the same test counted.
        if (totalNumber > 0) {
            BlockEntity headerEntity = getEntity(blocks, 2);

            String title = getText(headerEntity);

            // The pre-increment makes positions 1-based. With two counted contents the headers
            // carry 1 of 2 and 2 of 2.
            result.add(GalleryHeaderBlock.builder().title(title).position(++position).totalNumber(totalNumber).build());

            // Must run before the two streams below, so blockDomainMapper holds this content's
            // title, possibly null, while mapping its blocks.
            blockDomainMapper.setHeaderTitle(title);

            // Here b is a single BlockEntity, so hasContent resolves to the per-block overload
            // that checks SUPPORTED_CONTENTS, not the list overload.
            Stream.of(blocks)
                    .filter(entity -> entity != null)
                    .filter(b -> hasContent(b))
                    .map(blockDomainMapper::mapItem)
                    .filter(block -> block != null)
                    .forEach(b -> result.add(b));

            // This second pass over the same list picks up what the first pass skipped.
            // blockDomainMapper.mapItem may return null, and both passes drop those results.
            Stream.of(blocks)
                    .filter(entity -> entity != null)
                    .filter(b -> !hasContent(b))
                    .filter(entity -> !HEADER.equals(entity.getType()))
                    .map(blockDomainMapper::mapItem)
                    .filter(block -> block != null)
                    .forEach(b -> result.add(b));

        }
        return result;
    }

    /**
     * Resets position and totalNumber on every call, so counters from an earlier article do not
     * carry over. Example: three contents, one holding only a heading, give totalNumber 2 and two
     * header entries.
     */
    @Override public List<Block> map(@NonNull List<ContentEntity> entities) {
        position = 0;
        totalNumber = getTotalNumber(entities);

        List<Block> result = new ArrayList<>();

        Stream.of(entities)
                .filter(entity -> entity != null && entity.getBlocks() != null)
                .map(ContentEntity::getBlocks)
                .filter(b -> hasContent(b))
                .forEach(b -> result.addAll(mapBlocks(b)));

        return result;
    }

    /**
     * True when the block's type code is one of SUPPORTED_CONTENTS. anyMatch compares boxed
     * Integers with equals, not by reference.
     */
    private boolean hasContent(@NonNull BlockEntity blockEntity) {
        Integer type = blockTypeDomainMapper.mapItem(blockEntity);

        return Stream.of(SUPPORTED_CONTENTS)
                .anyMatch(type::equals);
    }

    /**
     * Running 1-based header counter, shared across the mapBlocks calls of one map call.
     */
    private int position;
    /**
     * Number of contents that receive a header, computed once per map call.
     */
    private int totalNumber;

    /**
     * Counts non-null contents with non-null block lists that hold at least one counted block; a
     * null list gives 0. It applies the same filters as map, which keeps the number of headers
     * equal to totalNumber.
     */
    public int getTotalNumber(@Nullable List<ContentEntity> entities) {
        return (entities == null) ? 0 : (int) Stream.of(entities)
                .filter(entity -> entity != null && entity.getBlocks() != null)
                .filter(entity -> hasContent(entity.getBlocks())).count();
    }
}
