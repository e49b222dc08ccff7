/*
 * Binds the news list layout: a root FrameLayout, a RecyclerView, a SwipeRefreshLayout, and two
 * nested sections that are wrapped in their own bindings, LayoutErrorBinding and
 * LayoutStickyAdBinding. Both inflate overloads end in bind. The private constructor is reached
 * only after every lookup succeeds, so each public field is non-null.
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

public final class LayoutNewsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutErrorBinding refreshLayout;

  @NonNull
  public final LayoutStickyAdBinding stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutNewsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutErrorBinding refreshLayout, @NonNull LayoutStickyAdBinding stickyLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stickyLayout = stickyLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so that its layout params apply, but attaches the view by hand
    // afterwards. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the absent view.
    // For example, with recyclerView found and refreshLayout missing, the message is built from
    // R.id.refreshLayout, and the sticky and swipe lookups never run.
    missingId: {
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
      LayoutErrorBinding binding_refreshLayout = LayoutErrorBinding.bind(refreshLayout);

      id = R.id.stickyLayout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      // This nested bind runs its own lookups for the ad container and the close icon, and can
      // throw with one of its own ids instead.
      LayoutStickyAdBinding binding_stickyLayout = LayoutStickyAdBinding.bind(stickyLayout);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new LayoutNewsListBinding((FrameLayout) rootView, recyclerView, binding_refreshLayout,
          binding_stickyLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
