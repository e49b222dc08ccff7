/*
 * Wraps the rv_home_section_title_item layout: a LinearLayout root holding two plain views,
 * lineColorHorizontal and lineColorVertical, an AppCompatImageView logo and a TextView title.
 * inflate builds the tree unattached, optionally adds it to parent and calls bind. bind resolves
 * the four children once in field order and throws for the first missing id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of rv_home_section_title_item, each looked up once in bind.
 */
public final class RvHomeSectionTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; by contrast, logo
   * and title must match their declared classes or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View lineColorHorizontal;

  @NonNull
  public final View lineColorVertical;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView title;

  private RvHomeSectionTitleItemBinding(@NonNull LinearLayout rootView, @NonNull View lineColorHorizontal, @NonNull View lineColorVertical, @NonNull AppCompatImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineColorHorizontal = lineColorHorizontal;
    this.lineColorVertical = lineColorVertical;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's own root for bind; with attachToParent true the
    // view is added afterwards, so parent cannot be null then.
    View root = inflater.inflate(R.layout.rv_home_section_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeSectionTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is lineColorHorizontal, lineColorVertical, logo, title. Example: if lineColorVertical
    // is missing, the second lookup breaks with id equal to R.id.lineColorVertical, and logo and
    // title are not searched.
    missingId: {
      id = R.id.lineColorHorizontal;
      View lineColorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineColorHorizontal == null) {
        break missingId;
      }

      id = R.id.lineColorVertical;
      View lineColorVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineColorVertical == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a wrong root type surfaces here as
      // ClassCastException, not as the missing-id error.
      return new RvHomeSectionTitleItemBinding((LinearLayout) rootView, lineColorHorizontal, lineColorVertical, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
