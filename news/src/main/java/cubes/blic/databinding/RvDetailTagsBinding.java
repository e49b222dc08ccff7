/*
 * Wraps the rv_detail_tags layout, a LinearLayout root containing one FlexboxLayout,
 * tagsViewContainer. inflate builds the tree and calls bind, which looks up the flexbox by id and
 * either builds the binding or throws naming the missing id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;

import cubes.blic.R;

/**
 * Holds the views of rv_detail_tags, each looked up once in bind.
 */
public final class RvDetailTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tagsViewContainer;

  private RvDetailTagsBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout tagsViewContainer) {
    this.rootView = rootView;
    this.tagsViewContainer = tagsViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned rather than parent because attachToRoot is false. When
    // attachToParent is true, the root is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_detail_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tagsViewContainer;
      FlexboxLayout tagsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewContainer == null) {
        break missingId;
      }

      // Reached only if the flexbox was found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new RvDetailTagsBinding((LinearLayout) rootView, tagsViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
