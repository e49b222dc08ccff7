/*
 * Holds the views of the block_shareable_container layout: a LinearLayout child with id container
 * and three AppCompatImageViews with ids copy, fb and x, all inside a LinearLayout root. inflate
 * creates the tree and delegates to bind. bind looks the four children up in that fixed order,
 * stops at the first one missing and throws NullPointerException naming its resource; only when
 * all four are found does it build the holder.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class BlockShareableContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatImageView fb;

  @NonNull
  public final AppCompatImageView x;

  private BlockShareableContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView copy,
      @NonNull AppCompatImageView fb, @NonNull AppCompatImageView x) {
    this.rootView = rootView;
    this.container = container;
    this.copy = copy;
    this.fb = fb;
    this.x = x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockShareableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockShareableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root instead of the parent; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.block_shareable_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockShareableContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten before each lookup, the error names the first gap in order: for
    // example, with container and copy present but fb and x both missing, the break happens at fb
    // and the message names fb, not x.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.fb;
      AppCompatImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.x;
      AppCompatImageView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // All four children exist at this point; the cast still requires the root to be a
      // LinearLayout.
      return new BlockShareableContainerBinding((LinearLayout) rootView, container, copy, fb, x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
