/*
 * Wraps the rv_home_horizontal_section_view layout: a LinearLayout root holding a title and a
 * RecyclerView, kept in the field recycleView. inflate passes the new root to bind, which resolves
 * both children once and throws NullPointerException naming the first one not found.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of rv_home_horizontal_section_view, each looked up once in bind.
 */
public final class RvHomeHorizontalSectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private RvHomeHorizontalSectionViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeHorizontalSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeHorizontalSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the section's root itself; the optional
    // addView below attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_home_horizontal_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeHorizontalSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycleView, then title. On a miss, id still holds the failed id: a
    // layout without title throws with the resource name for R.id.title.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new RvHomeHorizontalSectionViewBinding((LinearLayout) rootView, recycleView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
