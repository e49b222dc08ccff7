/*
 * Declares the binding for the news_video_item layout. It exposes the layout's four views as final
 * fields and holds two bound variables, a handler and a sneak. Subclasses implement the setters
 * and write to the protected fields that the getters read. Both inflate overloads and both bind
 * overloads end in ViewDataBinding, keyed by R.layout.news_video_item; the overloads without a
 * component pass DataBindingUtil's default one.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import pl.lordator.player.PlayerView;

public abstract class NewsVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelTextView audioFromVideoLabel;

  @NonNull
  public final LinearLayout audioFromVideoLayout;

  @NonNull
  public final ListenButton listenButton;

  @NonNull
  public final PlayerView sneakPeekNewsPlayer;

  /**
   * Stays null until a subclass's setHandler stores a value; getHandler returns it as is.
   */
  protected NewsVideoRenderer mHandler;

  /**
   * Written only by the subclass's setSneak; getSneak returns null before that.
   */
  protected SneakPeekVideoModel mSneak;

  /**
   * The four views are resolved by the caller and stored as given; the first three arguments go
   * straight to ViewDataBinding.
   */
  protected NewsVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelTextView audioFromVideoLabel, LinearLayout audioFromVideoLayout, ListenButton listenButton,
      PlayerView sneakPeekNewsPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFromVideoLabel = audioFromVideoLabel;
    this.audioFromVideoLayout = audioFromVideoLayout;
    this.listenButton = listenButton;
    this.sneakPeekNewsPlayer = sneakPeekNewsPlayer;
  }

  public abstract void setHandler(@Nullable NewsVideoRenderer handler);

  @Nullable
  public NewsVideoRenderer getHandler() {
    return mHandler;
  }

  public abstract void setSneak(@Nullable SneakPeekVideoModel sneak);

  @Nullable
  public SneakPeekVideoModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument overload so inflation has a single code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates news_video_item into root, attaching only when attachToRoot is true, and returns
    // the binding typed to this class.
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, root, attachToRoot, component);
  }

  public static NewsVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by this layout.
    return (NewsVideoItemBinding)bind(component, view, R.layout.news_video_item);
  }
}
