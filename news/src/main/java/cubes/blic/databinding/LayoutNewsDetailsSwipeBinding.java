/*
 * Holds typed references to the views of layout_news_details_swipe, a LinearLayout whose seven
 * required children include a ViewPager2 alongside toolbar views. The flow matches the other
 * bindings. The layout is inflated without attachment and optionally added to the parent. Then
 * bind looks each child up by id and builds the object only when all are present.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cubes.blic.R;

public final class LayoutNewsDetailsSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView fontSize;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, with every view non-null; backIcon, fontSize and share are all
   * AppCompatImageViews, so passing them out of order would compile and silently swap the fields.
   */
  private LayoutNewsDetailsSwipeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView fontSize,
      @NonNull AppCompatImageView share, @NonNull FrameLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.backIcon = backIcon;
    this.fontSize = fontSize;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root for bind; the parent, if any, only
    // supplies layout params, and the addView below requires it to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_details_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsSwipeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run in field order, ending with viewPager2. The first null ends the block and leaves
    // id pointing at that view for the message.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fontSize;
      AppCompatImageView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutNewsDetailsSwipeBinding((LinearLayout) rootView, back, backIcon, fontSize,
          share, toolbar, toolbarTitle, viewPager2);
    }
    // Reached only after a break, so id names the failed lookup; getResourceName renders it as a
    // resource name for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
