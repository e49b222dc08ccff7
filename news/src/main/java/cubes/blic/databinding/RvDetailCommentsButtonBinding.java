/*
 * Wraps the rv_detail_comments_button layout, a FrameLayout root holding one MaterialButton,
 * leaveComment. Both inflate overloads produce the view tree and pass it to bind. bind is the
 * single place where the button is found and the binding is built.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import cubes.blic.R;

/**
 * Holds the views of rv_detail_comments_button, each looked up once in bind.
 */
public final class RvDetailCommentsButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton leaveComment;

  private RvDetailCommentsButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton leaveComment) {
    this.rootView = rootView;
    this.leaveComment = leaveComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailCommentsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailCommentsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the new root with parent-aware layout
    // params. If attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.rv_detail_comments_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailCommentsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup means a miss leaves it at R.id.leaveComment for the message.
      id = R.id.leaveComment;
      MaterialButton leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      return new RvDetailCommentsButtonBinding((FrameLayout) rootView, leaveComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
