/*
 * Binds the activity_widget_settings layout to an object that holds its RecyclerView,
 * categoriesList. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The overloads without a component argument pass DataBindingUtil's default component. bind
 * wraps a view already inflated from the same layout instead of inflating a new one.
 */
package pl.lordator.android.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.widget.R;

public abstract class ActivityWidgetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesList;

  public ActivityWidgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root. root also supplies their
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetSettingsBinding>inflateInternal(inflater, R.layout.activity_widget_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the views come back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWidgetSettingsBinding>inflateInternal(inflater, R.layout.activity_widget_settings, null, false, component);
  }

  public static ActivityWidgetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view. The cast assumes
    // the view came from activity_widget_settings.
    return (ActivityWidgetSettingsBinding)bind(component, view, R.layout.activity_widget_settings);
  }
}
