/*
 * Binds the player controls layout, a FrameLayout root that holds four AppCompatImageView buttons
 * and a TextView, by finding each view by id under the root. inflate creates the root and passes
 * it to bind. bind either returns a fully populated instance or throws, naming the first absent
 * id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView forward10s;

  @NonNull
  public final AppCompatImageView playPause;

  @NonNull
  public final AppCompatImageView replay10s;

  @NonNull
  public final AppCompatImageView sound;

  @NonNull
  public final TextView time;

  private LayoutPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView forward10s, @NonNull AppCompatImageView playPause,
      @NonNull AppCompatImageView replay10s, @NonNull AppCompatImageView sound,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.forward10s = forward10s;
    this.playPause = playPause;
    this.replay10s = replay10s;
    this.sound = sound;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when requested. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If the layout lacked sound,
    // forward10s, playPause and replay10s would be found, id would hold R.id.sound at the break,
    // and time would never be looked up.
    missingId: {
      id = R.id.forward10s;
      AppCompatImageView forward10s = ViewBindings.findChildViewById(rootView, id);
      if (forward10s == null) {
        break missingId;
      }

      id = R.id.playPause;
      AppCompatImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.replay10s;
      AppCompatImageView replay10s = ViewBindings.findChildViewById(rootView, id);
      if (replay10s == null) {
        break missingId;
      }

      id = R.id.sound;
      AppCompatImageView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.time;
      // findChildViewById's result is cast to the assigned type, so a view with this id that is
      // not a TextView fails with a ClassCastException rather than the missing-view error.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout, the type that getRoot
      // returns.
      return new LayoutPlayerBinding((FrameLayout) rootView, forward10s, playPause, replay10s,
          sound, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
