/*
 * Display model for a horizontal sneak-peek item, adding gallery and video flags, web view content
 * and a title line limit to the inherited logo model. The constructor picks the line limit from
 * the system font scale. Equality and hashing cover the flags, the inherited logo and the web
 * content, but not the line limit.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import android.content.res.Resources;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;

public class SneakPeekHorizontalModel extends BaseSneakPeekLogoModel {

  private String webViewContent;
  private boolean gallery;
  private boolean video;
  /**
   * The constructor always replaces this initial value with 4, 3 or 2.
   */
  private int maxTitleLines = 4;

  public SneakPeekHorizontalModel() {
    super();
    // Larger fonts get fewer lines: a scale of 1.0 keeps 4, 1.15 gives 3, and 1.2 or more gives 2.
    // The scale comes from Resources.getSystem(), the system-wide configuration.
    double fontScale = Resources.getSystem().getConfiguration().fontScale;
    if (fontScale <= 1) {
      setMaxTitleLines(4);
    } else if (fontScale > 1 && fontScale < 1.2) {
      setMaxTitleLines(3);
    } else {
      setMaxTitleLines(2);
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SneakPeekHorizontalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    SneakPeekHorizontalModel that = (SneakPeekHorizontalModel) o;

    if (gallery != that.gallery) {
      return false;
    }

    if (video != that.video) {
      return false;
    }

    if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
      return false;
    }

    return webViewContent != null ? webViewContent.equals(that.webViewContent)
        : that.webViewContent == null;
  }

  public int getMaxTitleLines() {
    return maxTitleLines;
  }

  public String getWebViewContent() {
    return webViewContent;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (gallery ? 1 : 0);
    result = 31 * result + (video ? 1 : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (webViewContent != null ? webViewContent.hashCode() : 0);
    return result;
  }

  public boolean isGallery() {
    return gallery;
  }

  public boolean isVideo() {
    return video;
  }

  public void setGallery(boolean gallery) {
    this.gallery = gallery;
  }

  public void setMaxTitleLines(int maxTitleLines) {
    this.maxTitleLines = maxTitleLines;
  }

  public void setVideo(boolean video) {
    this.video = video;
  }

  public void setWebViewContent(String webViewContent) {
    this.webViewContent = webViewContent;
  }
}
