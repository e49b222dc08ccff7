/*
 * A mutable value holder for what a widget shows: a Type marker, text and category fields, a
 * drawable icon, a list of items and an optional error. Instances come either from the
 * all-arguments constructor or from the nested builder, which collects the same six values and
 * passes them unchanged to that constructor. Setters let any field change after creation. equals,
 * hashCode and toString read all six fields through the getters, so two containers are equal only
 * when every field matches.
 */
package pl.lordator.android.lib.widget.ui.appwidget.model;

import androidx.annotation.DrawableRes;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

public class WidgetContainer {
  private Type type;
  private String title;
  private String categoryId;
  /**
   * Android drawable resource id. A builder that never calls icon leaves it at 0, and equals and
   * hashCode then compare that 0.
   */
  @DrawableRes
  private int icon;
  /**
   * The list reference is stored as given, so later changes to the caller's list show up here and
   * in equals and hashCode.
   */
  private List<WidgetItem> items;
  /**
   * Null when no error was supplied.
   */
  private Throwable error;

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public static WidgetContainerBuilder builder() {
    return new WidgetContainerBuilder();
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public Type getType() {
    return this.type;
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
  public String getCategoryId() {
    return this.categoryId;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public int getIcon() {
    return this.icon;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public List<WidgetItem> getItems() {
    return this.items;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public Throwable getError() {
    return this.error;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setType(final Type type) {
    this.type = type;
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
  public void setCategoryId(final String categoryId) {
    this.categoryId = categoryId;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setIcon(final int icon) {
    this.icon = icon;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setItems(final List<WidgetItem> items) {
    this.items = items;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public void setError(final Throwable error) {
    this.error = error;
  }

  @Override
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof WidgetContainer)) return false;
    final WidgetContainer other = (WidgetContainer)o;
    // canEqual lets a subclass that overrides it refuse equality with a plain WidgetContainer,
    // which keeps equals symmetric. icon is compared first as the cheap primitive check.
    if (!other.canEqual((Object)this)) return false;
    if (this.getIcon() != other.getIcon()) return false;
    final Object this$type = this.getType();
    final Object other$type = other.getType();
    // Each object field is compared null-safely: two nulls match, one null does not, and otherwise
    // the field's own equals decides.
    if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
    final Object this$categoryId = this.getCategoryId();
    final Object other$categoryId = other.getCategoryId();
    if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId)) return false;
    final Object this$items = this.getItems();
    final Object other$items = other.getItems();
    // List.equals compares elements pairwise in order, so the same items in a different order make
    // the containers unequal.
    if (this$items == null ? other$items != null : !this$items.equals(other$items)) return false;
    final Object this$error = this.getError();
    final Object other$error = other.getError();
    // Throwable does not override equals, so errors match only when both containers hold the very
    // same exception object.
    if (this$error == null ? other$error != null : !this$error.equals(other$error)) return false;
    return true;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public boolean canEqual(final Object other) {
    return other instanceof WidgetContainer;
  }

  @Override
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public int hashCode() {
    // The hash starts at 1 and folds in each field as result * 59 + fieldHash, with a null field
    // adding 43. For example, with icon 0 and every field null, the icon step gives 59 and the
    // type step gives 59 * 59 + 43 = 3524. Because setters can change these fields, a container
    // used as a hash key must not be modified while it is stored.
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + this.getIcon();
    final Object $type = this.getType();
    result = result * PRIME + ($type == null ? 43 : $type.hashCode());
    final Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $categoryId = this.getCategoryId();
    result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
    final Object $items = this.getItems();
    result = result * PRIME + ($items == null ? 43 : $items.hashCode());
    final Object $error = this.getError();
    result = result * PRIME + ($error == null ? 43 : $error.hashCode());
    return result;
  }

  @Override
  @SuppressFBWarnings(
      justification = "generated code"
  )
  public String toString() {
    // Prints every field, including the full items list and the error's own toString.
    return new StringBuilder("WidgetContainer(type=").append(this.getType()).append(", title=").append(this.getTitle()).append(", categoryId=").append(this.getCategoryId()).append(", icon=").append(this.getIcon()).append(", items=").append(this.getItems()).append(", error=").append(this.getError()).append(")").toString();
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public WidgetContainer(final Type type, final String title, final String categoryId, final int icon, final List<WidgetItem> items, final Throwable error) {
    this.type = type;
    this.title = title;
    this.categoryId = categoryId;
    this.icon = icon;
    this.items = items;
    this.error = error;
  }

  @SuppressFBWarnings(
      justification = "generated code"
  )
  public static class WidgetContainerBuilder {
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private Type type;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String title;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private String categoryId;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private int icon;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private List<WidgetItem> items;
    @SuppressFBWarnings(
        justification = "generated code"
    )
    private Throwable error;

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder() {
      super();
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder type(final Type type) {
      this.type = type;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder title(final String title) {
      this.title = title;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder categoryId(final String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder icon(final int icon) {
      this.icon = icon;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder items(final List<WidgetItem> items) {
      this.items = items;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainerBuilder error(final Throwable error) {
      this.error = error;
      return this;
    }

    @SuppressFBWarnings(
        justification = "generated code"
    )
    public WidgetContainer build() {
      // Passes the collected values straight to the constructor with no validation. A builder can
      // be reused, and each build gives a new container that shares the same items list reference.
      return new WidgetContainer(type, (String) title, (String) categoryId, icon, items, (Throwable) error);
    }

    @Override
    @SuppressFBWarnings(
        justification = "generated code"
    )
    public String toString() {
      return new StringBuilder("WidgetContainer.WidgetContainerBuilder(type=").append(this.type).append(", title=").append(this.title).append(", categoryId=").append(this.categoryId).append(", icon=").append(this.icon).append(", items=").append(this.items).append(", error=").append(this.error).append(")").toString();
    }
  }

  /**
   * Only the two markers DATA and ERROR exist. The type is stored as given and is never derived
   * from whether error is set.
   */
  public enum Type {
    DATA,
    ERROR
  }
}
