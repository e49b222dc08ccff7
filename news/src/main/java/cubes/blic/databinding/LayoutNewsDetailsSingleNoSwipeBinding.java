/*
 * Holds typed references to the views of layout_news_details_single_no_swipe: a LinearLayout root
 * with five required children, two AppCompatImageViews and three FrameLayouts. Either inflate
 * overload leads to bind, which finds each child by id and only then calls the private
 * constructor. A missing id stops it with an exception naming that id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutNewsDetailsSingleNoSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatImageView fontSize;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Reached only from bind once all five lookups succeeded; back, fragmentContainer and toolbar
   * are all FrameLayouts, so their positions in the argument list are the only thing keeping them
   * apart.
   */
  private LayoutNewsDetailsSingleNoSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout back, @NonNull AppCompatImageView fontSize,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView share,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.fontSize = fontSize;
    this.fragmentContainer = fragmentContainer;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsSingleNoSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsSingleNoSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens next so that bind
    // receives the new root, not the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_news_details_single_no_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsSingleNoSwipeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks here to the throw below. For example, if both share and toolbar are
    // absent, share is checked first and is the one named.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fontSize;
      AppCompatImageView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNewsDetailsSingleNoSwipeBinding((LinearLayout) rootView, back, fontSize,
          fragmentContainer, share, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
