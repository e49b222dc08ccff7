/*
 * Wraps the views of an inflated layout_update_info tree: a LinearLayout root with buttonLater and
 * buttonUpdate buttons and message and title texts. Both inflate overloads end in bind. bind looks
 * up the four children in that order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first one missing.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of layout_update_info, each looked up once in bind.
 */
public final class LayoutUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLater;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every child has passed its null check.
   */
  private LayoutUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLater, @NonNull Button buttonUpdate, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonUpdate = buttonUpdate;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView below decides; the parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateInfoBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id: if the two buttons and message are found but title is not, it
    // ends as R.id.title and the error names title.
    int id;
    missingId: {
      id = R.id.buttonLater;
      Button buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutUpdateInfoBinding((LinearLayout) rootView, buttonLater, buttonUpdate, message, title);
    }
    // Reached only after a break; the resource name makes the error readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
