/*
 * Wraps the views of an inflated block_gallery_section tree: a FrameLayout root holding next and
 * previous image views and a recyclerView. inflate builds the tree and passes its root to bind.
 * bind finds the three children in that order and returns a binding holding them, or throws naming
 * the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.R;

/**
 * Holds the views of block_gallery_section, each looked up once in bind.
 */
public final class BlockGallerySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView previous;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed a null check
   * first.
   */
  private BlockGallerySectionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView next, @NonNull AppCompatImageView previous, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockGallerySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockGallerySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_gallery_section, parent, false);
    // When true, parent must be non-null; the root is added after inflating, so it lands as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockGallerySectionBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's id: if next and previous are found but
    // recyclerView is not, it holds R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BlockGallerySectionBinding((FrameLayout) rootView, next, previous, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
