/*
 * Gives typed access to the toolbar and the WebView of the activity_onetaccount_web_view layout,
 * each stored once by the constructor in a final field. The overloads without a component pass the
 * default component on. The component-taking ones call ViewDataBinding to inflate
 * R.layout.activity_onetaccount_web_view or to bind an existing root.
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

public abstract class ActivityOnetaccountWebViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The WebView inflated from the layout; this reference is fixed for the binding's lifetime.
   */
  @NonNull
  public final android.webkit.WebView webView;

  public ActivityOnetaccountWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.webkit.WebView webView) {
    // The count sizes storage for observable-field listeners, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only resolves layout params and the view is not added to it.
    return ViewDataBinding.<ActivityOnetaccountWebViewBinding>inflateInternal(inflater, R.layout.activity_onetaccount_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes have no container until the view
    // is attached.
    return ViewDataBinding.<ActivityOnetaccountWebViewBinding>inflateInternal(inflater, R.layout.activity_onetaccount_web_view, null, false, component);
  }

  public static ActivityOnetaccountWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnetaccountWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (ActivityOnetaccountWebViewBinding)bind(component, view, R.layout.activity_onetaccount_web_view);
  }
}
