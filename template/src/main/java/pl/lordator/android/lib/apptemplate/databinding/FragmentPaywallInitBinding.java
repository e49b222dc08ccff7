/*
 * Gives typed access to the progress bar and the ErrorView of the fragment_paywall_init layout.
 * Callers either inflate the layout or wrap a root already inflated from it. The overloads without
 * a component take DataBindingUtil's default component and delegate to those that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_paywall_init. The
 * concrete subclass looks both views up and hands them to the constructor.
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

public abstract class FragmentPaywallInitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Never null: assigned once in the constructor, like progress.
   */
  @NonNull
  public final pl.lordator.android.lib.errorview.ErrorView error;

  public FragmentPaywallInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      pl.lordator.android.lib.errorview.ErrorView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.error = error;
  }

  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, so the root is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallInitBinding>inflateInternal(inflater, R.layout.fragment_paywall_init, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallInitBinding>inflateInternal(inflater, R.layout.fragment_paywall_init, null, false, component);
  }

  public static FragmentPaywallInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaywallInitBinding)bind(component, view, R.layout.fragment_paywall_init);
  }
}
