/*
 * Gives typed access to the news_item layout: a title, a logo image view and a logo caption, plus
 * the NewsRenderer handler and SneakPeekHorizontalModel variables. The getters read the protected
 * fields. NewsItemBindingImpl supplies the setters and copies the model's logo and caption into
 * newsLogo and logoText. The inflate overloads end in inflateInternal with the news_item id, and
 * the bind overloads resolve through the mapper.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelTextView newsTitle;

  /**
   * Receives sneak.logo through setUrl whenever the model or full-invalidation bit is dirty.
   */
  @NonNull
  public final UrlDrawView newsLogo;

  /**
   * Receives sneak.logoCaption, and null text when the model is null.
   */
  @NonNull
  public final TextView logoText;

  protected NewsRenderer mHandler;

  /**
   * Set by NewsItemBindingImpl.setSneak, which also requests a rebind.
   */
  protected SneakPeekHorizontalModel mSneak;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelTextView newsTitle, UrlDrawView newsLogo, TextView logoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTitle = newsTitle;
    this.newsLogo = newsLogo;
    this.logoText = logoText;
  }

  public abstract void setHandler(@Nullable NewsRenderer handler);

  @Nullable
  public NewsRenderer getHandler() {
    return mHandler;
  }

  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
  }

  /**
   * Needs the tag layout/news_item_0 on the view, or DataBinderMapperImpl.getDataBinder throws.
   */
  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemBinding)bind(component, view, R.layout.news_item);
  }
}
