/*
 * Wraps the rv_gallery_image_item layout, a FrameLayout root holding a PhotoView, a source
 * TextView and an infoLayout LinearLayout. inflate builds the tree and passes its root to bind.
 * bind resolves the three children in order and builds the binding only if all are found;
 * otherwise it throws with the first missing id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.getstream.photoview.PhotoView;

import cubes.blic.R;

/**
 * Holds the views of rv_gallery_image_item, each looked up once in bind.
 */
public final class RvGalleryImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView source;

  private RvGalleryImageItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout infoLayout, @NonNull PhotoView photoView, @NonNull TextView source) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.photoView = photoView;
    this.source = source;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root rather than parent. Attaching, when requested, is a
    // later addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGalleryImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order infoLayout, photoView, source, and id is set before each. So if
    // infoLayout is found but photoView is not, the message names photoView and source is never
    // searched.
    missingId: {
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException.
      return new RvGalleryImageItemBinding((FrameLayout) rootView, infoLayout, photoView, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
