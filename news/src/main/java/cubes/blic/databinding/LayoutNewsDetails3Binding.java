/*
 * Holds typed references to the views of a news details layout. It has a FrameLayout root with a
 * swipe-to-refresh wrapper, a list, player and video containers, and two included layouts, each
 * bound through its own binding class. Both inflate methods lead into bind, which locates every
 * view by id and constructs the instance only once all of them have been found.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutNewsDetails3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included layout with id refreshLayout, created through
   * LayoutErrorBinding.bind, so its inner views are accessed through that object.
   */
  @NonNull
  public final LayoutErrorBinding refreshLayout;

  @NonNull
  public final LayoutStickyAdBinding stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout videoContainer;

  private LayoutNewsDetails3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull RecyclerView recyclerView,
      @NonNull LayoutErrorBinding refreshLayout, @NonNull LayoutStickyAdBinding stickyLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stickyLayout = stickyLayout;
    this.swipeRefresh = swipeRefresh;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; when attachToParent is
    // true the view is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_news_details_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetails3Binding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so if a later view such as swipeRefresh is
      // missing, the bindings already created here are dropped when the exception is thrown.
      LayoutErrorBinding binding_refreshLayout = LayoutErrorBinding.bind(refreshLayout);

      id = R.id.stickyLayout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      LayoutStickyAdBinding binding_stickyLayout = LayoutStickyAdBinding.bind(stickyLayout);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new LayoutNewsDetails3Binding((FrameLayout) rootView, playerContainer, recyclerView,
          binding_refreshLayout, binding_stickyLayout, swipeRefresh, videoContainer);
    }
    // getResourceName turns the numeric id kept from the failed step into its resource name for
    // the message, for example the name for R.id.videoContainer when only that last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
