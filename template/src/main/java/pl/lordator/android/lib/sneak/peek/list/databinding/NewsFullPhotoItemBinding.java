/*
 * Gives typed access to the news_full_photo_item layout, exposing its title view and holding two
 * variables, a NewsFullPhotoRenderer handler and a SneakPeekHorizontalModel. Reads go straight to
 * the protected fields. Writes go through setters that NewsFullPhotoItemBindingImpl supplies, each
 * storing the value and raising a dirty bit. Both inflate overloads reach inflateInternal with the
 * news_full_photo_item id, and both bind overloads resolve the view through the mapper.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;

public abstract class NewsFullPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelTextView sneakPeekNewsTitle;

  /**
   * Set by NewsFullPhotoItemBindingImpl.setHandler; null until then.
   */
  protected NewsFullPhotoRenderer mHandler;

  protected SneakPeekHorizontalModel mSneak;

  protected NewsFullPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelTextView sneakPeekNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sneakPeekNewsTitle = sneakPeekNewsTitle;
  }

  public abstract void setHandler(@Nullable NewsFullPhotoRenderer handler);

  @Nullable
  public NewsFullPhotoRenderer getHandler() {
    return mHandler;
  }

  /**
   * setVariable with BR.sneak reaches this setter after casting the value to the model type.
   */
  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFullPhotoItemBinding>inflateInternal(inflater, R.layout.news_full_photo_item, root, attachToRoot, component);
  }

  /**
   * The view needs the tag layout/news_full_photo_item_0, or DataBinderMapperImpl.getDataBinder
   * throws.
   */
  public static NewsFullPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFullPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFullPhotoItemBinding)bind(component, view, R.layout.news_full_photo_item);
  }
}
