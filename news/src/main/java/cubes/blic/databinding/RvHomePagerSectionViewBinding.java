/*
 * Wraps the rv_home_pager_section_view layout: a LinearLayout root with three AppCompatImageView
 * children (left, logo, right) and a RecyclerView named recycleView. inflate creates the tree
 * unattached, optionally adds it to parent and hands it to bind. bind resolves all four children
 * in a fixed order and throws for the first one missing.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of rv_home_pager_section_view, each looked up once in bind.
 */
public final class RvHomePagerSectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatImageView right;

  private RvHomePagerSectionViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView left, @NonNull AppCompatImageView logo, @NonNull RecyclerView recycleView, @NonNull AppCompatImageView right) {
    this.rootView = rootView;
    this.left = left;
    this.logo = logo;
    this.recycleView = recycleView;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomePagerSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomePagerSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this section's root instead of the parent, which bind requires;
    // parent only lends layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.rv_home_pager_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomePagerSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is left, logo, recycleView, right. Example: a layout lacking both logo and
    // right breaks at the second lookup, so the exception names R.id.logo and right is never
    // searched.
    missingId: {
      id = R.id.left;
      AppCompatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // All four references are final and stay tied to this one inflated tree; the root must
      // really be a LinearLayout or this cast throws.
      return new RvHomePagerSectionViewBinding((LinearLayout) rootView, left, logo, recycleView, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
