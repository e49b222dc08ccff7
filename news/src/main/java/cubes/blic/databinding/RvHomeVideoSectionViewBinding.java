/*
 * Wraps the rv_home_video_section_view layout: a FrameLayout root holding two AppCompatImageView
 * controls, left and right, around a RecyclerView named recycleView. inflate creates the view
 * unattached, optionally adds it to parent and binds it. bind fetches each child once and throws
 * NullPointerException naming the first id it fails to find.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of rv_home_video_section_view, each looked up once in bind.
 */
public final class RvHomeVideoSectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatImageView right;

  private RvHomeVideoSectionViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView left, @NonNull RecyclerView recycleView, @NonNull AppCompatImageView right) {
    this.rootView = rootView;
    this.left = left;
    this.recycleView = recycleView;
    this.right = right;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeVideoSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeVideoSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns this section's FrameLayout instead of the parent;
    // attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.rv_home_video_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeVideoSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is left, recycleView, right. Example: with recycleView absent, the break
    // happens at the second lookup, so the message names R.id.recycleView and right is never
    // searched.
    missingId: {
      id = R.id.left;
      AppCompatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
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

      // Only reached after all three lookups succeed; the root cast needs a FrameLayout and throws
      // ClassCastException otherwise.
      return new RvHomeVideoSectionViewBinding((FrameLayout) rootView, left, recycleView, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
