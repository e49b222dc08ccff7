/*
 * Gives typed access to a tab layout: a LinearLayout root with a TextView called text and a View
 * called underline. Inflating goes through bind, which finds text first and then underline, and
 * stops at the first one missing. The instance only holds the two child references and the root.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutCustomUnderlineTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain View, so bind accepts a view of any class with the underline id.
   */
  @NonNull
  public final View underline;

  private LayoutCustomUnderlineTabBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull View underline) {
    this.rootView = rootView;
    this.text = text;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomUnderlineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomUnderlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_underline_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomUnderlineTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCustomUnderlineTabBinding((LinearLayout) rootView, text, underline);
    }
    // id still holds whichever lookup failed, so the message names text or underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
