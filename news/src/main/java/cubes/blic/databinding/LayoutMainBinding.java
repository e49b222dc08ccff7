/*
 * Holds typed references to the views of the main layout. These are the root LinearLayout, a
 * drawer with a menu header, logo, close button and menu fragment container, a fragment container,
 * a status bar background and an included bottom navigation. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated root to bind. Both routes end in
 * bind, which resolves every view by id and builds the instance through the private constructor.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included bottom navigation layout, made by that class's own bind on the view
   * found under R.id.bottomNavigation, so its children are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final LayoutBottomNavigationBinding bottomNavigation;

  @NonNull
  public final AppCompatImageView closeDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView menuFragment;

  @NonNull
  public final LinearLayout menuHeader;

  @NonNull
  public final AppCompatImageView menuLogo;

  @NonNull
  public final FrameLayout statusBarBg;

  private LayoutMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomNavigationBinding bottomNavigation,
      @NonNull AppCompatImageView closeDrawer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull FragmentContainerView menuFragment,
      @NonNull LinearLayout menuHeader, @NonNull AppCompatImageView menuLogo,
      @NonNull FrameLayout statusBarBg) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.closeDrawer = closeDrawer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.menuFragment = menuFragment;
    this.menuHeader = menuHeader;
    this.menuLogo = menuLogo;
    this.statusBarBg = statusBarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the parent can still supply layout params, then
   * adds the view itself when attachToParent is true; that case needs a non-null parent, since
   * parent.addView is called directly.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and stops at the first absent
   * one; for example, if closeDrawer is missing, id stays R.id.closeDrawer, the later views are
   * never searched, and the exception names that id's resource.
   */
  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      LayoutBottomNavigationBinding binding_bottomNavigation = LayoutBottomNavigationBinding.bind(bottomNavigation);

      id = R.id.closeDrawer;
      AppCompatImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.menuFragment;
      FragmentContainerView menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      id = R.id.menuHeader;
      LinearLayout menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }

      id = R.id.menuLogo;
      AppCompatImageView menuLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLogo == null) {
        break missingId;
      }

      id = R.id.statusBarBg;
      FrameLayout statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutMainBinding((LinearLayout) rootView, binding_bottomNavigation, closeDrawer,
          drawerLayout, fragmentContainer, menuFragment, menuHeader, menuLogo, statusBarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
