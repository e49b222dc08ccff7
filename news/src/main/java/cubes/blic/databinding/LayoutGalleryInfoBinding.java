/*
 * Gives typed access to the gallery info layout: a LinearLayout root with a TextView called
 * numberOfPhotos and a LinearLayout called photos. inflate always goes through bind, which finds
 * numberOfPhotos and then photos before building the instance.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutGalleryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberOfPhotos;

  @NonNull
  public final LinearLayout photos;

  private LayoutGalleryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberOfPhotos, @NonNull LinearLayout photos) {
    this.rootView = rootView;
    this.numberOfPhotos = numberOfPhotos;
    this.photos = photos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens only through the explicit addView. That is why
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gallery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. If numberOfPhotos is missing, the break leaves id set to it and photos
    // is not searched.
    missingId: {
      id = R.id.numberOfPhotos;
      TextView numberOfPhotos = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPhotos == null) {
        break missingId;
      }

      id = R.id.photos;
      LinearLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, and a root of another class throws
      // ClassCastException here.
      return new LayoutGalleryInfoBinding((LinearLayout) rootView, numberOfPhotos, photos);
    }
    // Reports only the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
