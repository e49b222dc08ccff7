/*
 * Wraps the rv_categories_divider layout, which exposes no child views, so the binding carries
 * only its root View.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cubes.blic.R;

/**
 * Holds the views of rv_categories_divider, each looked up once in bind.
 */
public final class RvCategoriesDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RvCategoriesDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the divider root itself, which is what the
    // binding must hold. Attaching, when asked, happens next through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_categories_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesDividerBinding bind(@NonNull View rootView) {
    // No ids are looked up, so bind accepts any View and never throws; the cast to View changes
    // nothing.
    return new RvCategoriesDividerBinding((View) rootView);
  }
}
