/*
 * Wraps the views of an inflated block_gallery_image tree: a FrameLayout root holding a
 * description text, an image and a showContent button. Callers either inflate the layout, which
 * funnels into bind, or call bind on a root they already have. bind checks description, image and
 * showContent in that order and throws on the first one absent.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import cubes.blic.R;

/**
 * Holds the views of block_gallery_image, each looked up once in bind.
 */
public final class BlockGalleryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton showContent;

  private BlockGalleryImageBinding(@NonNull FrameLayout rootView, @NonNull TextView description, @NonNull ImageView image, @NonNull MaterialButton showContent) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.showContent = showContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater derive the root's layout params even when the root is
    // not attached.
    View root = inflater.inflate(R.layout.block_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockGalleryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // Searches the views below rootView for the id; a null result means the layout has no such
      // view.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.showContent;
      MaterialButton showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException rather than the
      // missing-view error.
      return new BlockGalleryImageBinding((FrameLayout) rootView, description, image, showContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
