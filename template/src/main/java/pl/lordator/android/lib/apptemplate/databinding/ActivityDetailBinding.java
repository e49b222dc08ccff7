/*
 * Gives typed access to the views of the activity_detail layout. Each public final field holds one
 * view, set once by the constructor from a subclass that has already found them in the inflated
 * tree. The overloads without a component fetch the default component and pass it on. The
 * component-taking overloads then call ViewDataBinding, either to inflate R.layout.activity_detail
 * or to wrap a root that is already inflated.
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

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView appLogo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager detailPager;

  /**
   * Holds the stub itself; once the stub is inflated it leaves the hierarchy, and the view that
   * replaces it is not stored here.
   */
  @NonNull
  public final android.view.ViewStub audioPlayerStub;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView appLogo,
      androidx.viewpager.widget.ViewPager detailPager,
      android.view.ViewStub audioPlayerStub,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
    // The count tells the superclass how many observable fields the subclass watches, which sizes
    // its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appLogo = appLogo;
    this.detailPager = detailPager;
    this.audioPlayerStub = audioPlayerStub;
    this.fab = fab;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was registered with
    // setDefaultComponent, and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the new
    // view is not added to it.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this layout's binding class; the result is a new
    // binding over the existing view tree.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
