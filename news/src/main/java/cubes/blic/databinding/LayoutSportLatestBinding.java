/*
 * Binds a sport screen whose root is a DrawerLayout. It holds an AppBarLayout with two toolbar
 * LinearLayouts, back and menu controls, a title TextView, a main FrameLayout container and a
 * FragmentContainerView for a menu. bind walks nine id lookups in a fixed order and builds the
 * instance only if all succeed. The drawerLayout field is not looked up but is the root itself, so
 * drawerLayout and getRoot return the same object.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import cubes.blic.R;

public final class LayoutSportLatestBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout latestToolbar;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final FragmentContainerView menuFragmentContainer;

  @NonNull
  public final LinearLayout sportToolbar;

  @NonNull
  public final TextView title;

  private LayoutSportLatestBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout back,
      @NonNull AppCompatImageView backIcon, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout latestToolbar, @NonNull FrameLayout mainContainer,
      @NonNull AppCompatImageView menu, @NonNull FragmentContainerView menuFragmentContainer,
      @NonNull LinearLayout sportToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backIcon = backIcon;
    this.drawerLayout = drawerLayout;
    this.latestToolbar = latestToolbar;
    this.mainContainer = mainContainer;
    this.menu = menu;
    this.menuFragmentContainer = menuFragmentContainer;
    this.sportToolbar = sportToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached. It is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportLatestBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that an early exit names the absent view. For
    // example, with appBarLayout, back, backIcon, latestToolbar and mainContainer found but menu
    // missing, the message is built from R.id.menu and the remaining lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The drawer is taken from the root by cast rather than found as a child. A root of another
      // type fails here with a ClassCastException, after the first three lookups have already
      // passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.latestToolbar;
      LinearLayout latestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (latestToolbar == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuFragmentContainer;
      // The FragmentContainerView is found like any other view. Only its presence is checked here;
      // nothing is placed in it.
      FragmentContainerView menuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sportToolbar;
      LinearLayout sportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sportToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, giving the same object that is passed as
      // drawerLayout.
      return new LayoutSportLatestBinding((DrawerLayout) rootView, appBarLayout, back, backIcon,
          drawerLayout, latestToolbar, mainContainer, menu, menuFragmentContainer, sportToolbar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
