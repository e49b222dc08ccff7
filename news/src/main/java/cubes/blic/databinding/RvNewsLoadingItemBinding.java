/*
 * Binds the rv_news_loading_item layout, which exposes only its FrameLayout root and no child
 * views. inflate builds the tree, optionally attaches it, and delegates to bind, which checks for
 * null and casts.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cubes.blic.R;

public final class RvNewsLoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RvNewsLoadingItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNewsLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNewsLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_news_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNewsLoadingItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new RvNewsLoadingItemBinding((FrameLayout) rootView);
  }
}
