/*
 * Wraps the rv_home_pager_item layout, a FrameLayout root holding a ShapeableImageView image and a
 * TextView title. inflate produces the unattached root, optionally adds it to parent and binds it.
 * bind looks each child up once and stops at the first missing id with a NullPointerException
 * naming it.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import cubes.blic.R;

/**
 * Holds the views of rv_home_pager_item, each looked up once in bind.
 */
public final class RvHomePagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  private RvHomePagerItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own FrameLayout, which bind casts;
    // attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_home_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomePagerItemBinding bind(@NonNull View rootView) {
    int id;
    // image is checked before title. If both are missing, id is R.id.image when the break happens,
    // so only that name appears in the message.
    missingId: {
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

      // The FrameLayout cast fails with ClassCastException if the view passed to bind has a
      // different root type.
      return new RvHomePagerItemBinding((FrameLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
