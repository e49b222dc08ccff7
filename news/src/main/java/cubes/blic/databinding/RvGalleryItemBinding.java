/*
 * Binds the rv_gallery_item layout: a FrameLayout root holding a zoomable PhotoView, an info
 * LinearLayout and a source TextView. The inflate overloads delegate to bind. bind looks up the
 * three children in order and returns a binding only when every one is found; otherwise it throws,
 * naming the first missing ID.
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

import cubes.blic.R;

import io.getstream.photoview.PhotoView;

/**
 * A view binding for the {@code rv_gallery_item} layout.
 */
public final class RvGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView source;

  private RvGalleryItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull PhotoView photoView, @NonNull TextView source) {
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
  public static RvGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only provides layout params until it is added
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rv_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view. For example, if
    // photoView is absent, infoLayout has already been found, source is never searched, and the
    // message names R.id.photoView.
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

      // The cast assumes rootView is this layout's FrameLayout root.
      return new RvGalleryItemBinding((FrameLayout) rootView, infoLayout, photoView, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
