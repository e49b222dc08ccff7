/*
 * Converts related items and sneak peeks into RelatedModel entries. The caller's numeric type
 * picks the image size passed to ImageUrlProvider and is also stored on the model.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class RelatedModelDataMapper {

  @NonNull
  private final ImageUrlProvider imageUrlProvider;

  @Inject
  public RelatedModelDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * The related item's own type string goes into nameType, separate from the numeric type
   * argument.
   */
  public RelatedModel map(@NonNull Related related, int type) {
    return RelatedModel.builder()
        .id(related.getId())
        .title(related.getTitle())
        .image(imageUrlProvider.resize(related.getImage(), getSize(type)))
        .url(related.getUrl())
        .type(type)
        .nameType(related.getType())
        .dateCreated(related.getDateCreated())
        .dateModified(related.getDateModified())
        .datePublished(related.getDatePublished())
        .build();
  }

  public RelatedModel map(@NonNull SneakPeek sneakPeek, int type) {
    // A null image URL becomes an empty string before resizing. The id joins uuid and service uuid
    // with a colon, so "u1" and "s2" give "u1:s2". Sneak peeks get no nameType.
    String image = sneakPeek.getImageUrl() == null ? "" : sneakPeek.getImageUrl();
    return RelatedModel.builder()
        .id(sneakPeek.getUuid() + ":" + sneakPeek.getServiceUuid())
        .title(sneakPeek.getTitle())
        .image(imageUrlProvider.resize(image, getSize(type)))
        .url(sneakPeek.getArticleUrl())
        .type(type)
        .dateCreated(sneakPeek.getDateCreated())
        .dateModified(sneakPeek.getDateLastModified())
        .datePublished(sneakPeek.getDatePublished())
        .build();
  }
  /**
   * Type 1 maps to size argument 1; every other value, including 0 or negatives, maps to 3.
   */
  private int getSize(int type) {
    return type == 1 ? 1 : 3;
  }
}
