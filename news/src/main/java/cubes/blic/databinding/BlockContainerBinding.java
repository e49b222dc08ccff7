/*
 * Wraps the views of an inflated block_container tree: a LinearLayout root holding a container
 * LinearLayout and a readMore text view. bind resolves the two children in order and either builds
 * the instance or throws naming the first one not found. Both inflate overloads end in bind.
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

/**
 * Holds the views of block_container, each looked up once in bind.
 */
public final class BlockContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView readMore;

  private BlockContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView readMore) {
    this.rootView = rootView;
    this.container = container;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.block_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContainerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error, so reaching the
    // code after it means a lookup failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      return new BlockContainerBinding((LinearLayout) rootView, container, readMore);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/readMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
