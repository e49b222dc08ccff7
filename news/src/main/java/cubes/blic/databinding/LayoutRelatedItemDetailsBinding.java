/*
 * Binds a related-item row whose LinearLayout root holds two plain View lines and a title
 * TextView. bind finds the three by id and either builds the instance or throws for the first one
 * that is absent.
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

public final class LayoutRelatedItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutRelatedItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View secondLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.secondLine = secondLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_related_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing id. With
    // line and secondLine present but title missing, the exception names R.id.title.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutRelatedItemDetailsBinding((LinearLayout) rootView, line, secondLine, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
