/*
 * Binds the block_related_links_details layout, exposing the LinearLayout child with id
 * relatedContainer inside a LinearLayout root. inflate builds the tree unattached, adds it to the
 * parent when asked, and passes the root to bind, which either finds relatedContainer and builds
 * the holder or throws NullPointerException naming the missing id.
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

import cubes.blic.R;

public final class BlockRelatedLinksDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relatedContainer;

  private BlockRelatedLinksDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relatedContainer) {
    this.rootView = rootView;
    this.relatedContainer = relatedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockRelatedLinksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockRelatedLinksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for bind; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.block_related_links_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockRelatedLinksDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any break means relatedContainer is absent, so id already holds the
    // value the message reports.
    missingId: {
      id = R.id.relatedContainer;
      LinearLayout relatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new BlockRelatedLinksDetailsBinding((LinearLayout) rootView, relatedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
