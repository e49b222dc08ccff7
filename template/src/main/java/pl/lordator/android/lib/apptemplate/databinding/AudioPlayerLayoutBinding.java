/*
 * Binding for the audio_player_layout layout that exposes no child views, only the root it
 * inherits from ViewDataBinding. Instances come from inflating the layout or from wrapping an
 * already inflated root. The overloads without a component use DataBindingUtil's default component
 * and forward to the component-taking ones, which call inflateInternal or bind with
 * R.layout.audio_player_layout.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;

public abstract class AudioPlayerLayoutBinding extends ViewDataBinding {
  public AudioPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is not yet in any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, null, false, component);
  }

  public static AudioPlayerLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of an audio_player_layout inflation; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioPlayerLayoutBinding)bind(component, view, R.layout.audio_player_layout);
  }
}
