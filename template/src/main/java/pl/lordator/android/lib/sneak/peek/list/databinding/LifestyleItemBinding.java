/*
 * Gives typed access to the lifestyle_item layout: one title view, plus two bound variables, a
 * LifestyleRenderer handler and a SneakPeekHorizontalModel. Getters read the protected fields,
 * while the setters are left to LifestyleItemBindingImpl, which stores the value and marks it
 * dirty. The inflate overloads end in inflateInternal with the lifestyle_item id, and the bind
 * overloads resolve through the mapper.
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
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;

public abstract class LifestyleItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelTextView sneakPeekNewsTitle;

  /**
   * Set by LifestyleItemBindingImpl.setHandler; null until then.
   */
  protected LifestyleRenderer mHandler;

  protected SneakPeekHorizontalModel mSneak;

  protected LifestyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelTextView sneakPeekNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sneakPeekNewsTitle = sneakPeekNewsTitle;
  }

  /**
   * Accepts null, which clears the stored handler.
   */
  public abstract void setHandler(@Nullable LifestyleRenderer handler);

  @Nullable
  public LifestyleRenderer getHandler() {
    return mHandler;
  }

  /**
   * Also reached through setVariable with BR.sneak, which casts the value to the model type first.
   */
  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifestyleItemBinding>inflateInternal(inflater, R.layout.lifestyle_item, root, attachToRoot, component);
  }

  /**
   * The view must carry the tag layout/lifestyle_item_0, or DataBinderMapperImpl.getDataBinder
   * throws.
   */
  public static LifestyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifestyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifestyleItemBinding)bind(component, view, R.layout.lifestyle_item);
  }
}
