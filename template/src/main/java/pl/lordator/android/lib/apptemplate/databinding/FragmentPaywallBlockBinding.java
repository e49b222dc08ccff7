/*
 * Gives typed access to the NestedScrollView container of the fragment_paywall_block layout. A
 * binding is produced either by inflating the layout or by wrapping an already inflated root.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated component-taking ones, which call inflateInternal or bind with
 * R.layout.fragment_paywall_block. The concrete subclass finds the container by id and passes it
 * into the constructor.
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

public abstract class FragmentPaywallBlockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView paywallFragmentBlockContainer;

  /**
   * Keeps the container the subclass found; _localFieldCount counts tracked observable fields and
   * is 0 from the subclass.
   */
  public FragmentPaywallBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView paywallFragmentBlockContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallFragmentBlockContainer = paywallFragmentBlockContainer;
  }

  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be built for it; attachToRoot decides
    // whether the root is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBlockBinding>inflateInternal(inflater, R.layout.fragment_paywall_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBlockBinding>inflateInternal(inflater, R.layout.fragment_paywall_block, null, false, component);
  }

  public static FragmentPaywallBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaywallBlockBinding)bind(component, view, R.layout.fragment_paywall_block);
  }
}
