/*
 * Exposes the two TextViews of the block_paragraph_list layout, held as bulletNumber and
 * paragraph, inside a LinearLayout root. bind looks them up in a fixed order and stops at the
 * first one missing, reporting its resource name in a NullPointerException; inflate only creates
 * the view tree and defers to bind.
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

public final class BlockParagraphListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletNumber;

  @NonNull
  public final TextView paragraph;

  private BlockParagraphListBinding(@NonNull LinearLayout rootView, @NonNull TextView bulletNumber,
      @NonNull TextView paragraph) {
    this.rootView = rootView;
    this.bulletNumber = bulletNumber;
    this.paragraph = paragraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockParagraphListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockParagraphListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root passed to bind; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.block_paragraph_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockParagraphListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides the error: with both views missing the message names bulletNumber,
    // since the break comes before paragraph is tried.
    missingId: {
      id = R.id.bulletNumber;
      TextView bulletNumber = ViewBindings.findChildViewById(rootView, id);
      if (bulletNumber == null) {
        break missingId;
      }

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new BlockParagraphListBinding((LinearLayout) rootView, bulletNumber, paragraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
