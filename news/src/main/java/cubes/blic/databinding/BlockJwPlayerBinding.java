/*
 * Binds the block_jw_player layout, a ConstraintLayout root holding one JWPlayerView, into a
 * holder that exposes that player view. inflate creates the view tree and passes its root to bind,
 * which finds the player by id and throws NullPointerException naming the id when it is absent.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwplayer.pub.view.JWPlayerView;

import cubes.blic.R;

public final class BlockJwPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JWPlayerView jwPlayerView;

  private BlockJwPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull JWPlayerView jwPlayerView) {
    this.rootView = rootView;
    this.jwPlayerView = jwPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockJwPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockJwPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own root that bind expects;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.block_jw_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockJwPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean jwPlayerView is missing, so the message always
    // names that id.
    missingId: {
      id = R.id.jwPlayerView;
      JWPlayerView jwPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (jwPlayerView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new BlockJwPlayerBinding((ConstraintLayout) rootView, jwPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
