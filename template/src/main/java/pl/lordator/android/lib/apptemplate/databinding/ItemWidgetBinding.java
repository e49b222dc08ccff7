/*
 * Gives typed access to the WidgetWebView of the item_widget layout. The binding is made by
 * inflating the layout or by wrapping a root already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and forward to the component-taking ones,
 * which hand R.layout.item_widget to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass finds the view by id and passes it to the constructor.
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

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final pl.lordator.lib.widget.webview.presentation.WidgetWebView widgetWebview;

  /**
   * Keeps the widget view found by the subclass; _localFieldCount is the number of observable
   * fields tracked, 0 from the subclass.
   */
  public ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      pl.lordator.lib.widget.webview.presentation.WidgetWebView widgetWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetWebview = widgetWebview;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWidgetBinding)bind(component, view, R.layout.item_widget);
  }
}
