/*
 * Binding class for the about screen: seven final fields hold the root LinearLayout and six views
 * of R.layout.activity_about. Its static inflate and bind methods create the concrete binding
 * through ViewDataBinding, and ActivityAboutBindingImpl maps the views into these fields.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementation fills it from index 0 of its bindings array.
   */
  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer aboutApp;

  @NonNull
  public final android.widget.TextView aboutAppName;

  @NonNull
  public final android.widget.TextView aboutAppVersion;

  @NonNull
  public final android.widget.ImageView raspTechLogo;

  @NonNull
  public final android.widget.ImageView ringLogo;

  /**
   * The seven view arguments are stored as given. _localFieldCount tells the base class how many
   * observable fields it tracks, and the implementation passes 0.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout mainLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer aboutApp,
      android.widget.TextView aboutAppName,
      android.widget.TextView aboutAppVersion,
      android.widget.ImageView raspTechLogo,
      android.widget.ImageView ringLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.aboutApp = aboutApp;
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.raspTechLogo = raspTechLogo;
    this.ringLogo = ringLogo;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short forms pass DataBindingUtil's default component, and the deprecated overloads that
    // take the component do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_about into root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself, for example with setContentView.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_about, because the base bind looks up
    // the binding class by that layout id.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
