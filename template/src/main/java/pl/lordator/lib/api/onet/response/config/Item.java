/*
 * Describes one entry in a config tree. It carries display data (title, icon, colours, logo),
 * routing data (url, type, method, view layout, query ids), ad settings and two flags, and its
 * children are nested Items to any depth. ApiItems and PromotedLinks hold lists of these, and each
 * Item may hold its own list, so the tree is walked by recursing through getChildren. Objects are
 * plain mutable holders, and every field starts null or false until set.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;

public class Item {

  private String adsArea;
  private String adsKeyword;
  private String categoryBackgroundColor;
  private String categoryLogoRatio;
  private String categoryLogoUrl;
  private String categoryTextColor;
  /**
   * Nested entries of this same type; the field is null until set, so code that recurses through
   * the tree must check for null at each level.
   */
  private List<Item> children;
  private String codename;
  private String iconUrl;
  /**
   * The annotation nested in StringToBooleanAdapter tags this field for that adapter's conversion.
   * As a primitive, the field reads false whenever nothing sets it.
   */
  @StringToBooleanAdapter.StringToBoolean
  private boolean isHidden;
  private String method;
  /**
   * Carries the same tag and the same false default as isHidden.
   */
  @StringToBooleanAdapter.StringToBoolean
  private boolean nativeAdsDisabled;
  private String queryListId;
  private String querySchemaId;
  private String title;
  private String type;
  private String url;
  private String viewLayout;

  public String getAdsArea() {
    return this.adsArea;
  }

  public String getAdsKeyword() {
    return this.adsKeyword;
  }

  public String getCategoryBackgroundColor() {
    return this.categoryBackgroundColor;
  }

  public String getCategoryLogoRatio() {
    return this.categoryLogoRatio;
  }

  public String getCategoryLogoUrl() {
    return this.categoryLogoUrl;
  }

  public String getCategoryTextColor() {
    return this.categoryTextColor;
  }

  public List<Item> getChildren() {
    return this.children;
  }

  public String getCodename() {
    return this.codename;
  }

  public String getIconUrl() {
    return this.iconUrl;
  }

  public String getMethod() {
    return this.method;
  }

  public String getQueryListId() {
    return this.queryListId;
  }

  public String getQuerySchemaId() {
    return this.querySchemaId;
  }

  public String getTitle() {
    return this.title;
  }

  public String getType() {
    return this.type;
  }

  public String getUrl() {
    return this.url;
  }

  public String getViewLayout() {
    return this.viewLayout;
  }

  /**
   * The getter is named isHidden and the setter setHidden, so bean-style tools see the property as
   * hidden.
   */
  public boolean isHidden() {
    return this.isHidden;
  }

  public boolean isNativeAdsDisabled() {
    return this.nativeAdsDisabled;
  }

  public void setAdsArea(final String adsArea) {
    this.adsArea = adsArea;
  }

  public void setAdsKeyword(final String adsKeyword) {
    this.adsKeyword = adsKeyword;
  }

  public void setCategoryBackgroundColor(final String categoryBackgroundColor) {
    this.categoryBackgroundColor = categoryBackgroundColor;
  }

  public void setCategoryLogoRatio(final String categoryLogoRatio) {
    this.categoryLogoRatio = categoryLogoRatio;
  }

  public void setCategoryLogoUrl(final String categoryLogoUrl) {
    this.categoryLogoUrl = categoryLogoUrl;
  }

  public void setCategoryTextColor(final String categoryTextColor) {
    this.categoryTextColor = categoryTextColor;
  }

  public void setChildren(final List<Item> children) {
    this.children = children;
  }

  public void setCodename(final String codename) {
    this.codename = codename;
  }

  /**
   * Writes the isHidden field; dropping the is prefix pairs this setter with the isHidden getter.
   */
  public void setHidden(final boolean hidden) {
    this.isHidden = hidden;
  }

  public void setIconUrl(final String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setMethod(final String method) {
    this.method = method;
  }

  public void setNativeAdsDisabled(final boolean nativeAdsDisabled) {
    this.nativeAdsDisabled = nativeAdsDisabled;
  }

  public void setQueryListId(final String queryListId) {
    this.queryListId = queryListId;
  }

  public void setQuerySchemaId(final String querySchemaId) {
    this.querySchemaId = querySchemaId;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public void setUrl(final String url) {
    this.url = url;
  }

  public void setViewLayout(final String viewLayout) {
    this.viewLayout = viewLayout;
  }

  @Override
  public String toString() {
    // Prints every field, starting with children, so each child's toString runs in turn and a deep
    // tree yields one string covering the whole subtree.
    return "Item(children=" + this.getChildren() + ", title=" + this.getTitle() + ", codename=" + this
        .getCodename() + ", url=" + this.getUrl() + ", type=" + this
        .getType() + ", viewLayout=" + this.getViewLayout() + ", iconUrl=" + this
        .getIconUrl() + ", method=" + this.getMethod() + ", queryListId=" + this
        .getQueryListId() + ", querySchemaId=" + this.getQuerySchemaId() + ", adsArea=" + this
        .getAdsArea() + ", adsKeyword=" + this.getAdsKeyword() + ", categoryTextColor=" + this
        .getCategoryTextColor() + ", categoryBackgroundColor=" + this
        .getCategoryBackgroundColor() + ", categoryLogoUrl=" + this
        .getCategoryLogoUrl() + ", categoryLogoRatio=" + this
        .getCategoryLogoRatio() + ", isHidden=" + this.isHidden() + ", nativeAdsDisabled=" + this
        .isNativeAdsDisabled() + ")";
  }

}
