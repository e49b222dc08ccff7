/*
 * Wraps the rv_detail_most_read_title layout, a FrameLayout root with one TextView, mostReadTitle.
 * inflate creates the view tree and passes it to bind. bind resolves the text view and builds the
 * binding, throwing when it is absent.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of rv_detail_most_read_title, each looked up once in bind.
 */
public final class RvDetailMostReadTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mostReadTitle;

  private RvDetailMostReadTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView mostReadTitle) {
    this.rootView = rootView;
    this.mostReadTitle = mostReadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailMostReadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailMostReadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root and can be handed to
    // bind. Attaching is a separate addView step.
    View root = inflater.inflate(R.layout.rv_detail_most_read_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailMostReadTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip construction with break and fall through to the
    // exception. The exception names the id last assigned, here R.id.mostReadTitle.
    missingId: {
      id = R.id.mostReadTitle;
      TextView mostReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostReadTitle == null) {
        break missingId;
      }

      return new RvDetailMostReadTitleBinding((FrameLayout) rootView, mostReadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
