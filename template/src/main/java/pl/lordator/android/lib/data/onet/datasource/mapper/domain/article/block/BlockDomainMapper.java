/*
 * Turns article BlockEntity records into domain Block objects, choosing the block kind from the
 * integer code that BlockTypeDomainMapper returns and delegating list lines, table rows and
 * context links to helper mappers. The mapper is stateful: a code-40 entity switches on grouping
 * mode, every non-null block mapped after it is buffered in blockList and reported as null, and a
 * code-41 entity closes the group and returns one GroupBlock holding the buffered blocks. Because
 * this state lives on the instance across mapItem calls, entities must be mapped in document
 * order, and an unclosed group keeps buffering every later block. setHeaderTitle should be called
 * before mapping so that image captions equal to the header are dropped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.GroupBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.OrderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.AnswerBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ChapterBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.block.text.QuestionBlock;
import pl.lordator.android.lib.domain.article.model.block.video.MvpVideoBlock;
import pl.lordator.android.lib.domain.article.model.block.video.YouTubeVideoBlock;

public class BlockDomainMapper extends RealmListToListMapper<BlockEntity, Block> {

  /**
   * Blocks collected while groupingMode is on; replaced by a new list at each group start and read
   * by mapContextFrameEndBlock.
   */
  private List<Block> blockList = new ArrayList<>();
  /**
   * True between a code-40 and a code-41 entity; while it is set, mapItem buffers its result
   * instead of returning it.
   */
  private boolean groupingMode;

  @NonNull
  private final BlockTypeDomainMapper blockTypeDomainMapper;

  @NonNull
  private final LinesDomainMapper linesDomainMapper;

  @NonNull
  private final RowsDomainMapper rowsDomainMapper;

  /**
   * Header title compared against image captions; while it is null no caption matches, so every
   * caption is kept.
   */
  private String headerTitle;

  @Inject
  public BlockDomainMapper(
      @NonNull BlockTypeDomainMapper blockTypeDomainMapper,
      @NonNull LinesDomainMapper linesDomainMapper,
      @NonNull RowsDomainMapper rowsDomainMapper) {
    this.blockTypeDomainMapper = blockTypeDomainMapper;
    this.linesDomainMapper = linesDomainMapper;
    this.rowsDomainMapper = rowsDomainMapper;
  }

  @Nullable
  @Override
  public Block mapItem(@NonNull final BlockEntity blockEntity) {
    String text = blockEntity.getText();

    //noinspection WrongConstant
    Block block = null;
    // block type codes as returned by BlockTypeDomainMapper
    switch (blockTypeDomainMapper.mapItem(blockEntity)) {
      // Text-only kinds (codes 2, 3, 4, 5 and 1) are skipped when text is null or empty, so an
      // empty paragraph yields null rather than a blank block.
      case 2:
        if (!TextUtils.isEmpty(text)) {
          block = mapHeadingBlock(blockEntity);
        }
        break;
      case 3:
        if (!TextUtils.isEmpty(text)) {
          block = ParagraphBlock.builder()
              .text(text)
              .build();
        }
        break;
      case 10:
        block = mapUnorderedListBlock(blockEntity);
        break;
      case 11:
        block = mapOrderedListBlock(blockEntity);
        break;
      case 9:
        block = mapImageBlock(blockEntity);
        break;
      case 8:
        block = mapYouTubeVideoBlock(blockEntity);
        break;
      case 7:
        block = mapMvpVideoBlock(blockEntity);
        break;
      case 6:
        block = mapQuotationBlock(blockEntity);
        break;
      case 12:
        block = mapPreformattedBlock(blockEntity);
        break;
      case 4:
        if (!TextUtils.isEmpty(text)) {
          block = QuestionBlock.builder().text(text).build();
        }
        break;
      case 5:
        if (!TextUtils.isEmpty(text)) {
          block = AnswerBlock.builder().text(text).build();
        }
        break;
      case 1:
        if (!TextUtils.isEmpty(text)) {
          block = ChapterBlock.builder().text(text).build();
        }
        break;
      case 15:
        block = mapEmbeddedApplicationBlock(blockEntity);
        break;
      case 19:
        block = mapTableBlock(blockEntity);
        break;
      case 20:
        // The paywall slot takes no data from the entity.
        block = SlotPaywallBlock.builder().build();
        break;
      case 40:
        // Code 40 only opens a group and itself maps to nothing.
        block = mapGroupStartBlock();
        break;
      case 41:
        // Code 41 clears groupingMode before the check below runs, so the finished GroupBlock is
        // returned to the caller instead of being buffered into its own list.
        block = mapContextFrameEndBlock(blockEntity);
        break;
      case 42:
        // A context frame is built as a complete GroupBlock in one step; if it arrives while a
        // group is open, it is buffered like any other block.
        block = mapContextFrameBlock(blockEntity);
        break;
    }

    // An unlisted code leaves block null and the method returns null. While grouping, a built
    // block is kept for the enclosing GroupBlock and the caller gets null for this entity.
    if (block != null && groupingMode) {
      blockList.add(block);
      return null;
    }

    return block;
  }

  @Nullable
  private Block mapTableBlock(@NonNull final BlockEntity blockEntity) {
    // Missing rows give no block, while a non-null but empty row list still yields a TableBlock.
    if (blockEntity.getRows() == null) return null;
    return TableBlock
        .builder()
        .rows(rowsDomainMapper.map(blockEntity.getRows()))
        .build();
  }

  private Block mapContextFrameEndBlock(@NonNull final BlockEntity blockEntity) {
    // Grouping is switched off first, even when nothing was collected, so an empty group still
    // ends grouping mode.
    groupingMode = false;
    // An empty group yields no block: code 40, then a paragraph with empty text, then code 41
    // gives null for all three entities.
    if (blockList == null || blockList.isEmpty()) return null;
    return GroupBlock
        .builder()
        .groupType(blockEntity.getFrameType())
        .alignment(blockEntity.getAlignment())
        .blockList(blockList)
        .build();
  }

  private Block mapGroupStartBlock() {
    // A new list, rather than clear(), leaves the list already handed to the previous GroupBlock
    // untouched.
    blockList = new ArrayList<>();
    groupingMode = true;
    return null;
  }

  private Block mapEmbeddedApplicationBlock(@NonNull final BlockEntity blockEntity) {
    return EmbedBlock
        .builder()
        .embededDiv(blockEntity.getEmbededCode())
        .build();
  }

  @Nullable
  private Block mapImageBlock(@NonNull final BlockEntity blockEntity) {
    // An image needs both a URL and a uuid; if either is null or empty, the block is dropped.
    if (TextUtils.isEmpty(blockEntity.getUrl()) || TextUtils.isEmpty(blockEntity.getUuid()))
      return null;
    return ImageBlock.builder()
        .url(blockEntity.getUrl())
        .author(getAuthor(blockEntity))
        .caption(getCaption(blockEntity))
        .width(blockEntity.getImageWidth())
        .height(blockEntity.getImageHeight())
        .imageId(blockEntity.getUuid())
        .targetUrl(blockEntity.getTargetUrl())
        .build();
  }

  @NonNull
  private Block mapHeadingBlock(@NonNull final BlockEntity blockEntity) {
    return HeadingBlock.builder()
        .text(blockEntity.getText())
        .level(isNumeric(blockEntity.getLevel()) ? Integer.parseInt(
            blockEntity.getLevel()) : 0)
        .build();
  }

  @NonNull
  private Block mapUnorderedListBlock(@NonNull final BlockEntity blockEntity) {
    return UnorderedListBlock.builder()
        .list(linesDomainMapper.map(blockEntity.getLines()))
        .build();
  }

  @NonNull
  private Block mapOrderedListBlock(@NonNull final BlockEntity blockEntity) {
    return OrderedListBlock.builder()
        .list(linesDomainMapper.map(blockEntity.getLines()))
        .build();
  }

  @NonNull
  private Block mapYouTubeVideoBlock(@NonNull final BlockEntity blockEntity) {
    return YouTubeVideoBlock.builder()
        .audioStreamUrl(blockEntity.getAudioStreamUrl())
        .videoId(blockEntity.getPublicationId().getYoutube())
        .build();
  }

  @NonNull
  private Block mapMvpVideoBlock(@NonNull final BlockEntity blockEntity) {
    return MvpVideoBlock.builder()
        .videoId(blockEntity.getPublicationId().getMvp())
        .audioStreamUrl(blockEntity.getAudioStreamUrl())
        .imageUrl(blockEntity.getImage() != null ? blockEntity.getImage().getUrl() : null)
        .build();
  }

  @NonNull
  private Block mapQuotationBlock(@NonNull final BlockEntity blockEntity) {
    return QuotationBlock.builder()
        .lines(linesDomainMapper.map(blockEntity.getLines()))
        .description(blockEntity.getCaption())
        .build();
  }

  @NonNull
  private Block mapPreformattedBlock(@NonNull final BlockEntity blockEntity) {
    return PreformattedBlock.builder()
        .lines(linesDomainMapper.map(blockEntity.getLines()))
        .build();
  }

  private Block mapContextFrameBlock(final @NonNull BlockEntity blockEntity) {
    final ContextFrameEntity context = blockEntity.getContextFrameEntity();
    // Child blocks are added in the fixed order image, heading, paragraph, link list, and each one
    // only when its source value is non-null.
    List<Block> blocks = new ArrayList<>();
    if (context.getImageUrl() != null) {
      blocks.add(ImageBlock.builder().url(context.getImageUrl()).build());
    }
    if (context.getTitle() != null) {
      blocks.add(HeadingBlock.builder().text(context.getTitle()).build());
    }
    if (context.getDescription() != null) {
      blocks.add(ParagraphBlock.builder().text(context.getDescription()).build());
    }
    // Links must be non-empty as well as non-null, so an empty link list adds no list block.
    if (context.getLinks() != null && !context.getLinks().isEmpty()) {
      blocks.add(new UnorderedListBlockMapper().map(context.getLinks()));
    }
    // Unlike a code-41 group, this one carries the frame's url and no alignment, and it is
    // returned even when it has no children.
    return GroupBlock.builder()
        .groupType(blockEntity.getFrameType())
        .blockList(blocks)
        .url(context.getUrl())
        .build();
  }

  @Nullable
  private String getAuthor(@NonNull final BlockEntity blockEntity) {
    return hasAuthor(blockEntity) ? blockEntity.getCopyright().getNote() : null;
  }

  @Nullable
  private String getCaption(@NonNull final BlockEntity blockEntity) {
    // The caption is dropped when it equals the header title: with header "Election results", a
    // caption "Election results" becomes null, while any other caption is kept.
    return isHeaderTitleTheSameAsCaption(blockEntity) ? null : blockEntity.getCaption();
  }

  private boolean isNumeric(@Nullable String text) {
    // The emptiness check is needed because isDigitsOnly accepts an empty string.
    return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
  }

  private boolean hasAuthor(@NonNull final BlockEntity blockEntity) {
    final UuidEntity copyright = blockEntity.getCopyright();
    return copyright != null && !TextUtils.isEmpty(copyright.getNote());
  }

  private boolean isHeaderTitleTheSameAsCaption(@NonNull final BlockEntity blockEntity) {
    final String caption = blockEntity.getCaption();
    return caption != null && caption.equals(headerTitle);
  }

  public void setHeaderTitle(final String header) {
    // Only image blocks mapped after this call compare their captions against the new value;
    // earlier calls used the previous title.
    headerTitle = header;
  }
}
