/*
 * Binds the categories_item layout, one row holding the categoryName TextView. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.categories_item. The forms
 * without a component fill in DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout.
 */
package pl.lordator.android.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.widget.R;

public abstract class CategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  public CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is marked NonNull, but the constructor stores whatever view it is given, so
    // callers must supply the layout's TextView.
    this.categoryName = categoryName;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row comes back unattached.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, null, false, component);
  }

  public static CategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for the categories_item layout id. A view from another layout would not
    // yield this type.
    return (CategoriesItemBinding)bind(component, view, R.layout.categories_item);
  }
}
