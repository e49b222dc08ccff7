/*
 * Binds a related-section header: a LinearLayout root with a title TextView, a nested LinearLayout
 * lineLayout and two line Views. Inflating and binding share one path, so every instance has
 * passed the same four lookups.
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

public final class LayoutRelatedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstLine;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView title;

  private LayoutRelatedTitleBinding(@NonNull LinearLayout rootView, @NonNull View firstLine,
      @NonNull LinearLayout lineLayout, @NonNull View secondLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.lineLayout = lineLayout;
    this.secondLine = secondLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens below, and only if
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_related_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null and report it. For example, if firstLine and lineLayout
    // exist but secondLine does not, id holds R.id.secondLine and title is never searched.
    missingId: {
      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      // lineLayout is typed as LinearLayout. A view with that id of another class fails with a
      // ClassCastException at this assignment instead of the missing-view message.
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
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

      // The root cast requires a LinearLayout at the top of the layout, the same type that getRoot
      // returns.
      return new LayoutRelatedTitleBinding((LinearLayout) rootView, firstLine, lineLayout,
          secondLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
