/*
 * Holds one widget list entry: five strings, an image Uri and two int drawable values. Instances
 * come either from the all-arguments constructor or from WidgetItemBuilder. The builder's setters
 * store a value and return the same builder so calls chain, and its build passes all eight stored
 * values to that constructor. Fields the builder never sets arrive as null, or 0 for the ints. Two
 * items are equal only when all eight fields match, and hashCode folds in the same eight fields so
 * equal items always share a hash.
 */
package pl.lordator.android.lib.widget.ui.appwidget.model;

import android.net.Uri;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * One entry of a WidgetContainer's item list. Every field is mutable and feeds equals and
 * hashCode, so changing an item while it sits in a hash-based collection breaks lookups. It also
 * changes how the containing list compares.
 */
public class WidgetItem {
  /**
   * No field acts as a sole identity key. Two items with the same newsId but different titles
   * compare unequal and usually hash differently.
   */
  private String newsId;
  private String title;
  private String category;
  private String categoryId;
  /**
   * Held as text, so equality and hashing compare the exact characters. Two strings that describe
   * the same age in different words are unequal.
   */
  private String newsAge;
  /**
   * May be null. A null image hashes as 43 and equals only another item whose image is also null.
   */
  private Uri image;
  /**
   * Plain ints with no resource annotation. When the builder never sets them they stay 0, and
   * equals and hashCode count 0 like any other value.
   */
  private int imagePlaceholderDrawable;
  private int widgetIconDrawable;

  /**
   * Returns a new builder on every call, so two callers never share builder state.
   */
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public static WidgetItemBuilder builder() {
    return new WidgetItemBuilder();
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String getNewsId() {
    return this.newsId;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String getTitle() {
    return this.title;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String getCategory() {
    return this.category;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String getCategoryId() {
    return this.categoryId;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String getNewsAge() {
    return this.newsAge;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public Uri getImage() {
    // Returns the stored reference. Nothing here copies the Uri on the way in or out.
    return this.image;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public int getImagePlaceholderDrawable() {
    return this.imagePlaceholderDrawable;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public int getWidgetIconDrawable() {
    return this.widgetIconDrawable;
  }

  /**
   * Every setter changes a field that equals and hashCode read. An item held in a hash set or used
   * as a map key has to be removed before a setter call and added back afterwards.
   */
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setNewsId(final String newsId) {
    this.newsId = newsId;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setTitle(final String title) {
    this.title = title;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setCategory(final String category) {
    this.category = category;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setCategoryId(final String categoryId) {
    this.categoryId = categoryId;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setNewsAge(final String newsAge) {
    this.newsAge = newsAge;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setImage(final Uri image) {
    this.image = image;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setImagePlaceholderDrawable(final int imagePlaceholderDrawable) {
    this.imagePlaceholderDrawable = imagePlaceholderDrawable;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setWidgetIconDrawable(final int widgetIconDrawable) {
    this.widgetIconDrawable = widgetIconDrawable;
  }

  @Override
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public boolean equals(final Object o) {
    // Identity check first: an item equals itself even when all its fields are null.
    if (o == this) return true;
    // Also rejects null, because instanceof is false for a null reference.
    if (!(o instanceof WidgetItem)) return false;
    final WidgetItem other = (WidgetItem)o;
    // The other object decides. If it is a subclass whose canEqual refuses plain WidgetItems, this
    // returns false, which matches the result of calling equals in the opposite direction.
    if (!other.canEqual((Object)this)) return false;
    // Both int fields are compared first. The six reference fields follow with null-safe equals,
    // where two nulls match and image relies on Uri.equals.
    if (this.getImagePlaceholderDrawable() != other.getImagePlaceholderDrawable()) return false;
    if (this.getWidgetIconDrawable() != other.getWidgetIconDrawable()) return false;
    final Object this$newsId = this.getNewsId();
    final Object other$newsId = other.getNewsId();
    // Example: newsId null on both sides passes, while null against a non-null value fails. equals
    // is only ever called on a non-null value.
    if (this$newsId == null ? other$newsId != null : !this$newsId.equals(other$newsId)) return false;
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
    final Object this$category = this.getCategory();
    final Object other$category = other.getCategory();
    if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
    final Object this$categoryId = this.getCategoryId();
    final Object other$categoryId = other.getCategoryId();
    if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId)) return false;
    final Object this$newsAge = this.getNewsAge();
    final Object other$newsAge = other.getNewsAge();
    if (this$newsAge == null ? other$newsAge != null : !this$newsAge.equals(other$newsAge)) return false;
    final Object this$image = this.getImage();
    final Object other$image = other.getImage();
    // Reaching the return means both ints and all six references matched.
    if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
    return true;
  }

  /**
   * Lets a subclass that overrides this refuse equality with a plain WidgetItem, which keeps
   * equals symmetric.
   */
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public boolean canEqual(final Object other) {
    return other instanceof WidgetItem;
  }

  @Override
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public int hashCode() {
    // Same scheme as WidgetContainer: result * 59 + hash, with 43 for null. With both drawables 0
    // and newsId null: 59, then 59 * 59 + 0 = 3481, then 3481 * 59 + 43 = 205422. Further steps
    // overflow and wrap harmlessly. This must list exactly the fields equals compares, or equal
    // items could hash differently.
    final int PRIME = 59;
    // Seeding with 1 means even all-zero leading ints move the result, from 1 to 59 after the
    // first field.
    int result = 1;
    // The order here matches equals, not the constructor. Reordering would change every hash value
    // but not which items compare equal.
    result = result * PRIME + this.getImagePlaceholderDrawable();
    result = result * PRIME + this.getWidgetIconDrawable();
    final Object $newsId = this.getNewsId();
    result = result * PRIME + ($newsId == null ? 43 : $newsId.hashCode());
    final Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $category = this.getCategory();
    result = result * PRIME + ($category == null ? 43 : $category.hashCode());
    final Object $categoryId = this.getCategoryId();
    result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
    final Object $newsAge = this.getNewsAge();
    result = result * PRIME + ($newsAge == null ? 43 : $newsAge.hashCode());
    final Object $image = this.getImage();
    // The image goes through Uri.hashCode, consistent with the Uri.equals call in equals.
    result = result * PRIME + ($image == null ? 43 : $image.hashCode());
    return result;
  }

  @Override
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String toString() {
    // Prints every field, including title, newsAge and the full image Uri.
    return new StringBuilder("WidgetItem(newsId=").append(this.getNewsId()).append(", title=").append(this.getTitle()).append(", category=").append(this.getCategory()).append(", categoryId=").append(this.getCategoryId()).append(", newsAge=").append(this.getNewsAge()).append(", image=").append(this.getImage()).append(", imagePlaceholderDrawable=").append(this.getImagePlaceholderDrawable()).append(", widgetIconDrawable=").append(this.getWidgetIconDrawable()).append(")").toString();
  }

  /**
   * Parameters run in declaration order, with five String parameters next to each other. Swapping
   * two of them still compiles but stores values in the wrong fields, which the builder's named
   * setters avoid.
   */
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public WidgetItem(final String newsId, final String title, final String category, final String categoryId, final String newsAge, final Uri image, final int imagePlaceholderDrawable, final int widgetIconDrawable) {
    this.newsId = newsId;
    this.title = title;
    this.category = category;
    this.categoryId = categoryId;
    this.newsAge = newsAge;
    this.image = image;
    this.imagePlaceholderDrawable = imagePlaceholderDrawable;
    this.widgetIconDrawable = widgetIconDrawable;
  }

  /**
   * Keeps its own copy of each field. build may be called many times, each call creating a new
   * item from the current values, and later setter calls leave items already built unchanged.
   */
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public static class WidgetItemBuilder {
    /**
     * No builder field is checked or required. build succeeds even when nothing was set, giving an
     * item with five null strings, a null image and two zeros.
     */
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String newsId;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String title;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String category;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String categoryId;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String newsAge;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private Uri image;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private int imagePlaceholderDrawable;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private int widgetIconDrawable;

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder() {
      super();
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder newsId(final String newsId) {
      // Each setter overwrites the previous value, so calling newsId twice keeps only the second
      // one.
      this.newsId = newsId;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder title(final String title) {
      this.title = title;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder category(final String category) {
      this.category = category;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder categoryId(final String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder newsAge(final String newsAge) {
      this.newsAge = newsAge;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder image(final Uri image) {
      this.image = image;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder imagePlaceholderDrawable(final int imagePlaceholderDrawable) {
      // Accepts any int without checking that it names a real drawable resource.
      this.imagePlaceholderDrawable = imagePlaceholderDrawable;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItemBuilder widgetIconDrawable(final int widgetIconDrawable) {
      this.widgetIconDrawable = widgetIconDrawable;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetItem build() {
      // Arguments follow the constructor's parameter order exactly. A shifted position would
      // silently move a value into a different String field.
      return new WidgetItem(newsId, title, category, categoryId, newsAge, (Uri) image, imagePlaceholderDrawable, widgetIconDrawable);
    }

    @Override
    @SuppressFBWarnings(
        justification = "generated code"
    )
    public String toString() {
      // Reads the builder's fields directly and prefixes the nested class name, so its output can
      // be told apart from that of a built item.
      return new StringBuilder("WidgetItem.WidgetItemBuilder(newsId=").append(this.newsId).append(", title=").append(this.title).append(", category=").append(this.category).append(", categoryId=").append(this.categoryId).append(", newsAge=").append(this.newsAge).append(", image=").append(this.image).append(", imagePlaceholderDrawable=").append(this.imagePlaceholderDrawable).append(", widgetIconDrawable=").append(this.widgetIconDrawable).append(")").toString();
    }
  }
}
