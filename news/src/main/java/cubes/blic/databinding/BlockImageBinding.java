/*
 * Gives typed access to the views of the block_image layout: a caption TextView, a nested
 * LayoutGalleryInfoBinding, a ShapeableImageView, a VerticalTextView and a MaterialButton, all
 * held in final fields. Callers either inflate the layout, which creates the view tree and then
 * delegates to bind, or pass an existing root straight to bind. bind resolves each child by id and
 * builds the holder, or throws NullPointerException naming the first child id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cubes.blic.R;
import cubes.blic.screens.news_details.VerticalTextView;

public final class BlockImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * Holds a nested binding built from the child view with id galleryInfo, so that sub-layout's
   * views are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutGalleryInfoBinding galleryInfo;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final VerticalTextView imageSource;

  @NonNull
  public final MaterialButton showContent;

  private BlockImageBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull LayoutGalleryInfoBinding galleryInfo, @NonNull ShapeableImageView image,
      @NonNull VerticalTextView imageSource, @NonNull MaterialButton showContent) {
    this.rootView = rootView;
    this.caption = caption;
    this.galleryInfo = galleryInfo;
    this.image = image;
    this.imageSource = imageSource;
    this.showContent = showContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching, so root is
    // the layout's own root and not the parent; attaching is then done explicitly, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the last lookup attempted, so after a break it names the first
    // missing child; for example, if caption and galleryInfo are found but image is not, id is
    // R.id.image and the message names that resource.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.galleryInfo;
      View galleryInfo = ViewBindings.findChildViewById(rootView, id);
      if (galleryInfo == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before image, imageSource
      // and showContent are looked up.
      LayoutGalleryInfoBinding binding_galleryInfo = LayoutGalleryInfoBinding.bind(galleryInfo);

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSource;
      VerticalTextView imageSource = ViewBindings.findChildViewById(rootView, id);
      if (imageSource == null) {
        break missingId;
      }

      id = R.id.showContent;
      MaterialButton showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      // The cast requires the block_image root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new BlockImageBinding((LinearLayout) rootView, caption, binding_galleryInfo, image,
          imageSource, showContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
