/*
 * Wraps the views of an inflated block_ad_container tree, rooted in a FrameLayout. inflate builds
 * the tree and calls bind, which looks up adLayout and then container. It returns an instance
 * holding both, or throws naming the first one missing.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of block_ad_container, each looked up once in bind.
 */
public final class BlockAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FrameLayout container;

  private BlockAdContainerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdContainerBinding bind(@NonNull View rootView) {
    // Tracks the id most recently looked up, and still holds that id when a lookup returns null
    // and breaks out. For example, if adLayout is found but container is not, the message names
    // container.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new BlockAdContainerBinding((FrameLayout) rootView, adLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
