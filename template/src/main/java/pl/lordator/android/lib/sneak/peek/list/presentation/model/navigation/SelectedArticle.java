/*
 * Holds a serializable, mutable snapshot of one chosen list item so it can be handed to
 * navigation. The static factory copies identifiers, URL, area, keyword, video id, title, image,
 * categories, live flag and taxonomies from a BaseSneakPeekModel. It then sets the video fields
 * according to the model's concrete type. Plain getters and setters expose each field, and
 * toString prints all of them.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Under Java serialization the String, int and boolean fields serialize directly, while the three
 * List fields serialize only if the list objects assigned to them are themselves serializable.
 */
public class SelectedArticle implements Serializable {
  @Nullable
  private String articleUuid;
  @Nullable
  private String serviceUuid;
  @Nullable
  private String dateLastModified;
  @Nullable
  private String url;
  /**
   * area and keyword are read from the model, which PredefinedListPresenter fills in through its
   * decorate step before items reach the view.
   */
  private String area;
  private String keyword;
  private String videoId;
  /**
   * Stays 0 unless the source model is a SneakPeekVideoModel.
   */
  private int currentPlayTime;
  private String title;
  private String image;
  @Nullable
  private List<String> keywords;
  @Nullable
  private List<String> categories;
  @Nullable
  private List<String> taxonomies;
  private boolean live;
  /**
   * True for every SneakPeekVideoModel, the model's own flag for a SneakPeekHorizontalModel, and
   * false for any other model type.
   */
  private boolean video;

  /**
   * Each setter only assigns one field, so the order of the plain copies does not matter; only the
   * type checks at the end decide the two video fields.
   */
  public static SelectedArticle fromModel(BaseSneakPeekModel model) {
    final SelectedArticle selectedArticle = new SelectedArticle();
    selectedArticle.setServiceUuid(model.getServiceUuid());
    selectedArticle.setDateLastModified(model.getDateLastModified());
    selectedArticle.setArticleUuid(model.getUuid());
    selectedArticle.setUrl(model.getArticleUrl());
    selectedArticle.setArea(model.getArea());
    selectedArticle.setKeyword(model.getKeyword());
    selectedArticle.setVideoId(model.getVideoId());
    selectedArticle.setTitle(model.getTitle());
    selectedArticle.setImage(model.getImage());
    selectedArticle.setCategories(model.getCategories());
    selectedArticle.setLive(model.isLive());
    selectedArticle.setTaxonomies(model.getTaxonomies());
    // SneakPeekVideoModel is tested first, so a model of that type is marked as video and gets its
    // play time even if it would also match the second test.
    if (model instanceof SneakPeekVideoModel){
      selectedArticle.setCurrentPlayTime(((SneakPeekVideoModel) model).getCurrentPlayTime());
      selectedArticle.setVideo(true);
    }else if (model instanceof SneakPeekHorizontalModel){
      selectedArticle.setVideo(((SneakPeekHorizontalModel) model).isVideo());
    }
    return selectedArticle;
  }

  @Nullable
  public String getArticleUuid() {
    return articleUuid;
  }

  public void setArticleUuid(@Nullable String articleUuid) {
    this.articleUuid = articleUuid;
  }

  @Nullable
  public String getServiceUuid() {
    return serviceUuid;
  }

  public void setServiceUuid(@Nullable String serviceUuid) {
    this.serviceUuid = serviceUuid;
  }

  @Nullable
  public String getDateLastModified() {
    return dateLastModified;
  }

  public void setDateLastModified(@Nullable String dateLastModified) {
    this.dateLastModified = dateLastModified;
  }

  @Nullable
  public String getUrl() {
    return url;
  }

  public void setUrl(@Nullable String url) {
    this.url = url;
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

  public String getVideoId() {
    return videoId;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  public int getCurrentPlayTime() {
    return currentPlayTime;
  }

  public void setCurrentPlayTime(int currentPlayTime) {
    this.currentPlayTime = currentPlayTime;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  @Nullable
  public List<String> getKeywords() {
    return keywords;
  }

  public void setKeywords(@Nullable List<String> keywords) {
    this.keywords = keywords;
  }

  @Nullable
  public List<String> getCategories() {
    return categories;
  }

  public void setCategories(@Nullable List<String> categories) {
    this.categories = categories;
  }

  @Nullable
  public List<String> getTaxonomies() {
    return taxonomies;
  }

  public void setTaxonomies(@Nullable List<String> taxonomies) {
    this.taxonomies = taxonomies;
  }

  public boolean isLive() {
    return live;
  }

  public void setLive(boolean live) {
    this.live = live;
  }

  public boolean isVideo() {
    return video;
  }

  public void setVideo(boolean video) {
    this.video = video;
  }

  /**
   * Goes through the getters, so null fields print as the text null instead of failing.
   */
  @Override
  public String toString() {
    return "SelectedArticle(" +
            "articleUuid=" + getArticleUuid() +
            ", serviceUuid=" + getServiceUuid() +
            ", dateLastModified=" + getDateLastModified() +
            ", url=" + getUrl() +
            ", area=" + getArea() +
            ", keyword=" + getKeyword() +
            ", videoId=" + getVideoId() +
            ", currentPlayTime=" + getCurrentPlayTime() +
            ", title=" + getTitle() +
            ", image=" + getImage() +
            ", keywords=" + getKeywords() +
            ", categories=" + getCategories() +
            ", taxonomies=" + getTaxonomies() +
            ", live=" + isLive() +
            ", video=" + isVideo() +
            ")";
  }
}
