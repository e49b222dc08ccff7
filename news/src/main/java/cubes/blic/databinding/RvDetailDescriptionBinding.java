/*
 * Wraps the rv_detail_description layout, a FrameLayout root with one TextView, description.
 * inflate builds the tree and calls bind, which finds the text view by id and either returns the
 * binding or throws naming the missing id.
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
 * Holds the views of rv_detail_description, each looked up once in bind.
 */
public final class RvDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  private RvDetailDescriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // Only descendants of rootView are searched, so the root itself carrying R.id.description
      // would not count. A null result here jumps to the exception.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new RvDetailDescriptionBinding((FrameLayout) rootView, description);
    }
    // getResourceName gives the package-qualified name of id, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
