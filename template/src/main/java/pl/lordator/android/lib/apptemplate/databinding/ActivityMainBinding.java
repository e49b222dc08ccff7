/*
 * Gives typed access to the twelve views of the activity_main layout: the drawer layout at the
 * root, the toolbar area and its buttons, the tabs with their pager, an error view, an audio
 * player stub and the navigation view. The subclass finds every view once and hands it to the
 * constructor, which stores each in a final field. The overloads without a component pass the
 * default component on to the component-taking ones. Those call ViewDataBinding to inflate
 * R.layout.activity_main or to bind an existing root.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This is the root view itself rather than a child found by id, so the subclass reads it from
   * the root slot of its array.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout toolbarLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageButton toolbarNavigationButton;

  @NonNull
  public final android.widget.ImageView appLogo;

  @NonNull
  public final android.widget.Button buyASubscriptionButton;

  /**
   * Typed as the project's own view class, so the inflated XML element must be that class or a
   * subclass of it, or the subclass's cast fails.
   */
  @NonNull
  public final pl.lordator.android.lib.apptemplate.view.activity.main.ToolbarButtonsContainer toolbarButtonsContainer;

  @NonNull
  public final pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout tabs;

  @NonNull
  public final pl.lordator.android.lib.apptemplate.view.PreviewViewPager viewPager;

  @NonNull
  public final pl.lordator.android.lib.errorview.ErrorView errorView;

  /**
   * Holds only the stub; once it is inflated the stub leaves the hierarchy, and this reference no
   * longer points at a visible view.
   */
  @NonNull
  public final android.view.ViewStub audioPlayerStub;

  @NonNull
  public final pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView navigationView;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.google.android.material.appbar.AppBarLayout toolbarLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageButton toolbarNavigationButton,
      android.widget.ImageView appLogo,
      android.widget.Button buyASubscriptionButton,
      pl.lordator.android.lib.apptemplate.view.activity.main.ToolbarButtonsContainer toolbarButtonsContainer,
      pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout tabs,
      pl.lordator.android.lib.apptemplate.view.PreviewViewPager viewPager,
      pl.lordator.android.lib.errorview.ErrorView errorView,
      android.view.ViewStub audioPlayerStub,
      pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView navigationView) {
    // The count sizes the superclass's storage for observable-field listeners, and the subclass
    // passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.toolbarNavigationButton = toolbarNavigationButton;
    this.appLogo = appLogo;
    this.buyASubscriptionButton = buyASubscriptionButton;
    this.toolbarButtonsContainer = toolbarButtonsContainer;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.errorView = errorView;
    this.audioPlayerStub = audioPlayerStub;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered, and the later overloads accept
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only resolves the XML layout params and the view is
    // not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to
    // resolve against until the caller attaches the view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build, and the cast assumes it is this one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
