/*
 * Wraps the views of an inflated layout_toolbar_comments tree: a FrameLayout root with a back
 * frame and a newsTitle text. inflate builds the tree and calls bind. bind finds back and then
 * newsTitle and returns a binding holding both, or throws naming the first missing id.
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
 * Holds the views of layout_toolbar_comments, each looked up once in bind.
 */
public final class LayoutToolbarCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView newsTitle;

  private LayoutToolbarCommentsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout back, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.back = back;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_comments, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCommentsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when newsTitle is missing, it holds R.id.newsTitle at the break.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new LayoutToolbarCommentsBinding((FrameLayout) rootView, back, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
