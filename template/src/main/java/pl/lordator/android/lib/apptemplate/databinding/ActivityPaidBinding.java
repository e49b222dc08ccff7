/*
 * Gives typed access to four views of the activity_paid layout: a toolbar, its title text and two
 * frame containers, each stored once in a final field. The overloads without a component pass the
 * default component on. The component-taking ones call ViewDataBinding to inflate
 * R.layout.activity_paid or to bind a root that already exists.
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

public abstract class ActivityPaidBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * A plain FrameLayout; this binding only exposes it, and whatever is placed inside it is added
   * by callers.
   */
  @NonNull
  public final android.widget.FrameLayout paidFragmentContainer;

  /**
   * A second FrameLayout, separate from paidFragmentContainer, with the same ownership: the
   * binding holds the reference and callers fill it.
   */
  @NonNull
  public final android.widget.FrameLayout stickyContainer;

  public ActivityPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle,
      android.widget.FrameLayout paidFragmentContainer,
      android.widget.FrameLayout stickyContainer) {
    // The count sizes listener storage for observable fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.paidFragmentContainer = paidFragmentContainer;
    this.stickyContainer = stickyContainer;
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes are not applied until the view is
    // attached.
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, null, false, component);
  }

  public static ActivityPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id selects this binding class.
    return (ActivityPaidBinding)bind(component, view, R.layout.activity_paid);
  }
}
