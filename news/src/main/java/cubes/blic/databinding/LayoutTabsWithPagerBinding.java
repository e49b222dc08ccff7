/*
 * Wraps the views of an inflated layout_tabs_with_pager tree: a FrameLayout root holding a
 * progressBar, an included refreshLayout, a tabLayout and a viewPager2. bind looks these up in
 * that order and builds the binding only when all four exist, throwing on the first gap. The
 * refreshLayout view is wrapped in a LayoutErrorBinding during the same pass.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import cubes.blic.R;

/**
 * Holds the views of layout_tabs_with_pager, each looked up once in bind.
 */
public final class LayoutTabsWithPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the included refreshLayout view rather than exposing it as a plain View.
   */
  @NonNull
  public final LayoutErrorBinding refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutTabsWithPagerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull LayoutErrorBinding refreshLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabsWithPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabsWithPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_tabs_with_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabsWithPagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress: if progressBar and refreshLayout are found but
    // tabLayout is not, the break leaves it at R.id.tabLayout.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up as a plain View because it is handed to LayoutErrorBinding.bind rather than
      // stored directly.
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Any failure inside LayoutErrorBinding.bind comes from that class, before tabLayout and
      // viewPager2 are checked.
      LayoutErrorBinding binding_refreshLayout = LayoutErrorBinding.bind(refreshLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutTabsWithPagerBinding((FrameLayout) rootView, progressBar, binding_refreshLayout, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
