/*
 * Wraps the rv_home_latest_popular_section_item layout: a LinearLayout root with five required
 * children, namely allLatest, allNews, allNewsIcon, recyclerView and tabLayout. inflate builds the
 * view tree unattached and hands its root to bind. bind resolves all five once, so callers read
 * fields instead of searching the tree again.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import cubes.blic.R;

/**
 * Holds the views of rv_home_latest_popular_section_item, each looked up once in bind.
 */
public final class RvHomeLatestPopularSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLatest;

  @NonNull
  public final TextView allNews;

  @NonNull
  public final AppCompatImageView allNewsIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private RvHomeLatestPopularSectionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLatest, @NonNull TextView allNews, @NonNull AppCompatImageView allNewsIcon, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.allLatest = allLatest;
    this.allNews = allNews;
    this.allNewsIcon = allNewsIcon;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeLatestPopularSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeLatestPopularSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, is why attachToRoot stays false; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_home_latest_popular_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeLatestPopularSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. The first null breaks out with id still set to it, so
    // later views are never searched. Example: if only allNewsIcon is missing, allLatest and
    // allNews are found, the third lookup fails, and the message names R.id.allNewsIcon, even if
    // tabLayout were absent too.
    missingId: {
      id = R.id.allLatest;
      LinearLayout allLatest = ViewBindings.findChildViewById(rootView, id);
      if (allLatest == null) {
        break missingId;
      }

      id = R.id.allNews;
      TextView allNews = ViewBindings.findChildViewById(rootView, id);
      if (allNews == null) {
        break missingId;
      }

      id = R.id.allNewsIcon;
      AppCompatImageView allNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allNewsIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This line is reached only when all five views were found; the root cast to LinearLayout
      // must match the layout's root type.
      return new RvHomeLatestPopularSectionItemBinding((LinearLayout) rootView, allLatest, allNews, allNewsIcon, recyclerView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
