package pl.lordator.android.lib.sneak.peek.list.presentation.model.base;

import android.text.TextUtils;

/**
 * A row that can carry a content-source logo next to its image.
 */
public class BaseSneakPeekLogoModel extends BaseSneakPeekModel {

  protected String logo;
  private String logoCaption;

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public boolean hasLogo() {
    return !TextUtils.isEmpty(logo);
  }

  public String getLogoCaption() {
    return logoCaption;
  }

  public void setLogoCaption(String logoCaption) {
    this.logoCaption = logoCaption;
  }

  /**
   * The caption is shown only where there is a logo to caption.
   */
  public boolean showLogoCaption() {
    return hasLogo() && !TextUtils.isEmpty(logoCaption);
  }
}
