/*
 * Gives typed access to the gallery layout: a LinearLayout root with back and toolbar
 * FrameLayouts, a TextView called number, and a ViewPager2. Both inflate forms finish in bind,
 * which finds the four views in the order back, number, toolbar, viewPager2 and builds the
 * instance. If any view is absent, no instance is produced and bind throws, naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cubes.blic.R;

public final class LayoutGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView number;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutGalleryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull TextView number, @NonNull FrameLayout toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.number = number;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The explicit addView attaches it only on request, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. After a break it holds the failing id; for example, if
    // number is absent it holds R.id.number and toolbar is never searched.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All four children were found. The root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutGalleryBinding((LinearLayout) rootView, back, number, toolbar, viewPager2);
    }
    // The message carries the resource name, ending in id/number in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
