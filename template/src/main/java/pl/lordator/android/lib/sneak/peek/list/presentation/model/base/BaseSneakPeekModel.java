/*
 * Holds one list row as a plain mutable bean. Setters take values without checks, and every field
 * stays null, false or UNSET until a mapper fills it. Two helpers answer questions about the row:
 * isVideoEqual checks whether a given player id is the row's own, and isMatchingToFilter asks a
 * filter to judge the row's categories and taxonomies. equals and hashCode use the same seven
 * fields and compare exact runtime classes, so rows of different subclasses never count as equal.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.base;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.labeltextview.Label;

/**
 * One row of a sneak-peek list: the article data a renderer shows and navigation needs, plus the
 * list context (area, keyword, the query the row came from) and the chosen display type.
 */
public class BaseSneakPeekModel {

  /**
   * Source retention means lint checks the allowed values only at compile time. At runtime any int
   * is accepted.
   */
  @IntDef({DisplayType.UNSET, DisplayType.NEWS, DisplayType.LIFESTYLE, DisplayType.TEASER})
  @Retention(RetentionPolicy.SOURCE)
  public @interface DisplayType {
    // UNSET marks a row with no chosen type. PredefinedListPresenter swaps -1 for its own default
    // while mapping.
    int UNSET = -1;
    int NEWS = 1;
    int LIFESTYLE = 2;
    int TEASER = 3;
  }

  private String id;
  private String uuid;
  private String serviceUuid;
  private String title;
  /**
   * SneakPeekListModelFactory stores null here when the row's prepend code has no label.
   */
  @Nullable
  private Label label;
  private String image;
  private String share;
  private String articleUrl;
  private String dateLastModified;
  private String dateCreated;
  /**
   * This and the other list setters keep the caller's list itself, so later changes to that list
   * show through the getter.
   */
  private List<String> authors;
  private List<String> contentSources;
  private List<String> flags;
  private String videoId;
  private List<String> categories;
  private List<String> taxonomies;
  /**
   * SneakPeekListModelFactory sets this for live-video rows and for rows whose prepend code is
   * LIVE.
   */
  private boolean live;
  private boolean sticky;
  private boolean endsStickySection;
  @DisplayType
  private int preferredDisplayType = DisplayType.UNSET;
  /**
   * The list context fields (area, keyword and parentQuery) are filled in by the presenter after
   * mapping and play no part in equals.
   */
  private String area;
  private String keyword;
  private NextQuery parentQuery;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getServiceUuid() {
    return serviceUuid;
  }

  public void setServiceUuid(String serviceUuid) {
    this.serviceUuid = serviceUuid;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Nullable
  public Label getLabel() {
    return label;
  }

  public void setLabel(@Nullable Label label) {
    this.label = label;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getShare() {
    return share;
  }

  public void setShare(String share) {
    this.share = share;
  }

  public String getArticleUrl() {
    return articleUrl;
  }

  public void setArticleUrl(String articleUrl) {
    this.articleUrl = articleUrl;
  }

  public String getDateLastModified() {
    return dateLastModified;
  }

  public void setDateLastModified(String dateLastModified) {
    this.dateLastModified = dateLastModified;
  }

  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public List<String> getAuthors() {
    return authors;
  }

  public void setAuthors(List<String> authors) {
    this.authors = authors;
  }

  public List<String> getContentSources() {
    return contentSources;
  }

  public void setContentSources(List<String> contentSources) {
    this.contentSources = contentSources;
  }

  public List<String> getFlags() {
    return flags;
  }

  public void setFlags(List<String> flags) {
    this.flags = flags;
  }

  public String getVideoId() {
    return videoId;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  public boolean isVideoEqual(String videoId) {
    // The null check is needed because TextUtils.equals treats two nulls as equal. Without it, a
    // row with no video would match a null argument. For example, with videoId null and an
    // argument of null, the result is false.
    return this.videoId != null && TextUtils.equals(this.videoId, videoId);
  }

  public List<String> getCategories() {
    return categories;
  }

  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  public List<String> getTaxonomies() {
    return taxonomies;
  }

  public void setTaxonomies(List<String> taxonomies) {
    this.taxonomies = taxonomies;
  }

  /**
   * No filter lets every item through.
   */
  public boolean isMatchingToFilter(@Nullable AudioFromVideoFilter filter) {
    // Categories and taxonomies go to the filter as stored, so either may be null if it was never
    // set.
    return filter == null || filter.isAudioAllowed(categories, taxonomies);
  }

  public boolean isLive() {
    return live;
  }

  public void setLive(boolean live) {
    this.live = live;
  }

  public boolean isSticky() {
    return sticky;
  }

  public void setSticky(boolean sticky) {
    this.sticky = sticky;
  }

  public boolean isEndsStickySection() {
    return endsStickySection;
  }

  public void setEndsStickySection(boolean endsStickySection) {
    this.endsStickySection = endsStickySection;
  }

  @DisplayType
  public int getPreferredDisplayType() {
    return preferredDisplayType;
  }

  public void setPreferredDisplayType(@DisplayType int preferredDisplayType) {
    this.preferredDisplayType = preferredDisplayType;
  }

  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public NextQuery getParentQuery() {
    return parentQuery;
  }

  public void setParentQuery(NextQuery parentQuery) {
    this.parentQuery = parentQuery;
  }

  /**
   * Rows are equal when they show the same article the same way; list context is not compared.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps a video row from equalling a horizontal row with the same data.
    // Fields added in subclasses are not compared here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseSneakPeekModel that = (BaseSneakPeekModel) o;
    // The id, serviceUuid, label, share link, article URL, creation date, lists and sticky flags
    // do not take part, so rows that differ only in those fields still count as equal.
    return live == that.live
        && preferredDisplayType == that.preferredDisplayType
        && Objects.equals(uuid, that.uuid)
        && Objects.equals(title, that.title)
        && Objects.equals(image, that.image)
        && Objects.equals(dateLastModified, that.dateLastModified)
        && Objects.equals(videoId, that.videoId);
  }

  @Override public int hashCode() {
    // Uses the same seven fields as equals, so equal rows always share a hash code.
    return Objects.hash(uuid, title, image, dateLastModified, videoId, live, preferredDisplayType);
  }
}
