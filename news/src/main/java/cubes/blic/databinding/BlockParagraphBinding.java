/*
 * Binds the block_paragraph layout, a FrameLayout wrapped around one TextView, so callers reach
 * that text view through the paragraph field. inflate builds the tree unattached, optionally adds
 * it to the parent, and hands its root to bind, which resolves the child by id or throws naming
 * the missing resource.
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

public final class BlockParagraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView paragraph;

  private BlockParagraphBinding(@NonNull FrameLayout rootView, @NonNull TextView paragraph) {
    this.rootView = rootView;
    this.paragraph = paragraph;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.block_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockParagraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the paragraph view is missing, the break skips the return and id still holds
    // R.id.paragraph, which the exception message then names.
    missingId: {
      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new BlockParagraphBinding((FrameLayout) rootView, paragraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
