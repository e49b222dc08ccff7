/*
 * Binds the sticky ad layout, a FrameLayout root holding an ad container FrameLayout and a close
 * icon. It is used on its own or nested as LayoutNewsListBinding's stickyLayout, whose bind calls
 * this bind on the nested view. stickyLayoutRoot is the root itself rather than a looked-up child.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutStickyAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerSticky;

  @NonNull
  public final AppCompatImageView closeStickyAd;

  @NonNull
  public final FrameLayout stickyLayoutRoot;

  private LayoutStickyAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerSticky, @NonNull AppCompatImageView closeStickyAd,
      @NonNull FrameLayout stickyLayoutRoot) {
    this.rootView = rootView;
    this.adContainerSticky = adContainerSticky;
    this.closeStickyAd = closeStickyAd;
    this.stickyLayoutRoot = stickyLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true. In that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_sticky_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyAdBinding bind(@NonNull View rootView) {
    int id;
    // Only two views are looked up. If closeStickyAd is missing, id holds R.id.closeStickyAd at
    // the break and the exception names it.
    missingId: {
      id = R.id.adContainerSticky;
      FrameLayout adContainerSticky = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSticky == null) {
        break missingId;
      }

      id = R.id.closeStickyAd;
      AppCompatImageView closeStickyAd = ViewBindings.findChildViewById(rootView, id);
      if (closeStickyAd == null) {
        break missingId;
      }

      // Cast from the root rather than searched for among its children, so stickyLayoutRoot and
      // getRoot return the same view.
      FrameLayout stickyLayoutRoot = (FrameLayout) rootView;

      return new LayoutStickyAdBinding((FrameLayout) rootView, adContainerSticky, closeStickyAd,
          stickyLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
