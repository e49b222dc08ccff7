/*
 * Wraps the rv_home_video_item layout: a ConstraintLayout root with a category TextView, a
 * ShapeableImageView image and a title TextView. inflate creates the tree unattached, optionally
 * adds it to parent and calls bind. bind resolves the three children once and reports the first
 * missing one by resource name.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import cubes.blic.R;

/**
 * Holds the views of rv_home_video_item, each looked up once in bind.
 */
public final class RvHomeVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  private RvHomeVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category, @NonNull ShapeableImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root that bind casts; the
    // addView step below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_home_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go category, image, title. Since id is reassigned before each one, a break carries
    // the id that just failed: a missing image yields a message naming R.id.image even though
    // category was found.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three views exist at this point; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new RvHomeVideoItemBinding((ConstraintLayout) rootView, category, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
