/*
 * Turns domain sneak peeks into list rows through static methods only. buildSneakPeakList walks
 * the domain list in order and maps each entry with createSneakPeekModel. That method first picks
 * a row subtype, then copies the shared article fields and works out the live flag. It then sets
 * the label through label() and the logo from the content source. The labels argument supplies the
 * label objects for the prepend codes.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.onet.model.OnetLabels;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.labeltextview.Label;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Maps domain sneak peeks to list rows: videos with a player id become video rows, everything else
 * a horizontal row. The prepend code picks the label shown before the title.
 */
public final class SneakPeekListModelFactory {

  /**
   * Private so the class is used only through its static methods.
   */
  private SneakPeekListModelFactory() {
  }

  @NonNull
  public static List<BaseSneakPeekModel> buildSneakPeakList(@NonNull OnetLabels labels, @Nullable SneakPeekList sneakPeekList) {
    final List<BaseSneakPeekModel> models = new ArrayList<>();
    // Missing data yields an empty, modifiable list rather than null, so callers can iterate
    // without checks.
    if (sneakPeekList == null || sneakPeekList.getSneakPeek() == null) {
      return models;
    }
    // One row is made per entry and order is kept. A null entry throws NullPointerException in
    // createSneakPeekModel.
    for (SneakPeek sneakPeek : sneakPeekList.getSneakPeek()) {
      models.add(createSneakPeekModel(labels, sneakPeek));
    }
    return models;
  }

  @NonNull
  public static BaseSneakPeekModel createSneakPeekModel(@NonNull OnetLabels labels, @NonNull SneakPeek sneakPeek) {
    // Both VIDEO and LIVE_VIDEO count as video here.
    final boolean video = sneakPeek.getKind() == SneakPeek.Kind.VIDEO || sneakPeek.getKind() == SneakPeek.Kind.LIVE_VIDEO;
    final BaseSneakPeekLogoModel model;
    // A video row needs a player id. For example, a VIDEO entry with a null player id becomes a
    // horizontal row with its video flag set.
    if (video && sneakPeek.getVideoPlayerId() != null) {
      SneakPeekVideoModel videoModel = new SneakPeekVideoModel();
      videoModel.setAudioStreamUrl(sneakPeek.getAudioStreamUrl());
      // Only LIVE_VIDEO marks the audio stream as live, so a plain VIDEO row gets false.
      videoModel.setAudioStreamLive(sneakPeek.getKind() == SneakPeek.Kind.LIVE_VIDEO);
      model = videoModel;
    } else {
      SneakPeekHorizontalModel horizontalModel = new SneakPeekHorizontalModel();
      // Gallery and video are independent flags. A gallery-kind entry sets gallery to true and
      // video to false.
      horizontalModel.setGallery(sneakPeek.getKind() == SneakPeek.Kind.GALLERY);
      horizontalModel.setVideo(video);
      model = horizontalModel;
    }
    model.setId(sneakPeek.getId());
    model.setUuid(sneakPeek.getUuid());
    model.setServiceUuid(sneakPeek.getServiceUuid());
    model.setTitle(sneakPeek.getTitle());
    model.setImage(sneakPeek.getImageUrl());
    model.setShare(sneakPeek.getShareUrl());
    model.setArticleUrl(sneakPeek.getArticleUrl());
    model.setDateLastModified(sneakPeek.getDateLastModified());
    model.setDateCreated(sneakPeek.getDateCreated());
    model.setAuthors(sneakPeek.getAuthors());
    model.setContentSources(sneakPeek.getContentSources());
    model.setFlags(sneakPeek.getFlags());
    // The player id doubles as the row's video id, so it can be null on horizontal rows.
    model.setVideoId(sneakPeek.getVideoPlayerId());
    model.setCategories(sneakPeek.getCategories());
    model.setTaxonomies(sneakPeek.getTaxonomies());
    // Either the kind or the prepend code can make a row live. For example, an article with
    // prepend LIVE is live even though it is not a video.
    model.setLive(sneakPeek.getKind() == SneakPeek.Kind.LIVE_VIDEO || sneakPeek.getPrepend() == SneakPeek.Prepend.LIVE);
    // Null when the prepend code has no matching label.
    model.setLabel(label(labels, sneakPeek.getPrepend()));
    // Without a content source the logo and caption stay null, so hasLogo and showLogoCaption both
    // return false.
    if (sneakPeek.getContentSource() != null) {
      model.setLogo(sneakPeek.getContentSource().getUrl());
      model.setLogoCaption(sneakPeek.getContentSource().getCaption());
    }
    return model;
  }

  @Nullable
  private static Label label(@NonNull OnetLabels labels, int prepend) {
    // Three prepend codes map to labels. Any other code gives null and the row shows no label.
    switch (prepend) {
      case SneakPeek.Prepend.LIVE:
        return labels.getLive();
      case SneakPeek.Prepend.URGENT:
        return labels.getUrgent();
      case SneakPeek.Prepend.ONLY_IN_ONET:
        return labels.getOnlyInOnet();
      default:
        return null;
    }
  }
}
