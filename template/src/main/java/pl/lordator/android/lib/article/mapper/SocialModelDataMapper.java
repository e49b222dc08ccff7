/*
 * Builds the sharing model for an article: its URL, title, header image, a short description from
 * a leading paragraph, and whether the comments button shows, as decided by ArticleCommentsMapper
 * from the meta. Without a non-empty article URL, map returns null and nothing is built.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class SocialModelDataMapper {

  private static final int CHARACTERS_LIMIT = 80;
  private static final int FIRST_POSITION = 0;

  @NonNull
  private final ArticleCommentsMapper articleCommentsMapper;

  @Inject
  public SocialModelDataMapper(@NonNull ArticleCommentsMapper articleCommentsMapper) {
    this.articleCommentsMapper = articleCommentsMapper;
  }

  @Nullable
  public SocialModel map(@NonNull Article article) {
    String articleUrl = ArticlePresenter.ArticleUrl.getArticleUrl(article);
    // The block list is used only when a model is built, but getDescription needs it non-null
    // because it calls size().
    List<Block> blocks = article.getBlocks();

    if (!TextUtils.isEmpty(articleUrl)) {
      return SocialModel.builder()
          .url(articleUrl)
          .title(article.getTitle())
          .image(getImageUrl(article.getHeader()))
          .description(getDescription(blocks))
          .commentsButtonInSocialBarVisible(
              articleCommentsMapper.canShowComments(article.getMeta()))
          .build();
    }
    return null;
  }

  /**
   * Text longer than 80 characters is cut to its first 80 and followed by "...", so a
   * 100-character paragraph becomes 83 characters. Text of exactly 80 stays unchanged.
   */
  private String getDescription(@NonNull List<Block> blocks) {
    // The description stays empty unless the first block is a paragraph.
    String description = "";

    if (isParagraphBlockOnFirstPosition(blocks)) {
      description = ((ParagraphBlock) blocks.get(FIRST_POSITION)).getText();
    }

    /* add ellipsis if description goes too long */
    description = description.length() > CHARACTERS_LIMIT ?
        description.substring(0, CHARACTERS_LIMIT).concat("...") : description;

    return description;
  }

  /**
   * Only ImageHeader, GalleryHeader and MvpHeader carry an image. A null header or any other
   * header type gives null, and an empty URL is also turned into null, so the builder never
   * receives "".
   */
  @Nullable
  private String getImageUrl(@Nullable Header header) {
    String imageUrl = null;
    if (header != null) {
      if (header instanceof ImageHeader) {
        ImageHeader imageHeader = (ImageHeader) header;
        imageUrl = TextUtils.isEmpty(imageHeader.getImageUrl()) ? null
            : imageHeader.getImageUrl();
      } else if (header instanceof GalleryHeader) {
        GalleryHeader galleryHeader = (GalleryHeader) header;
        imageUrl = TextUtils.isEmpty(galleryHeader.getImageUrl()) ? null
            : galleryHeader.getImageUrl();
      } else if (header instanceof MvpHeader) {
        MvpHeader mvpHeader = (MvpHeader) header;
        imageUrl = TextUtils.isEmpty(mvpHeader.getImageUrl()) ? null : mvpHeader.getImageUrl();
      }
    }
    return imageUrl;
  }

  /**
   * Checks the size first, so an empty list returns false instead of throwing on get(0).
   */
  private boolean isParagraphBlockOnFirstPosition(@NonNull List<Block> blocks) {
    // block type 3 is a paragraph block
    return blocks.size() > 0 && blocks.get(FIRST_POSITION).getType() == 3;
  }
}
