/*
 * Gives typed access to the home screen layout. The root is a CoordinatorLayout that is also
 * exposed as drawerLayout, and it holds the app bar, toolbar, logo, account and weather images, a
 * TV-live group, a main FrameLayout container and an embedded account dropdown. bind looks up the
 * child views by id, and for the dropdown it delegates to LayoutAccountDropdownBinding.bind, so
 * one instance also exposes the dropdown's rows. Both inflate overloads end in bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import cubes.blic.R;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView account;

  /**
   * A nested binding rather than a view. Callers reach the dropdown's root through its getRoot and
   * its rows through its own fields.
   */
  @NonNull
  public final LayoutAccountDropdownBinding accountDropdownLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView. It is not found by a lookup.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout tvLive;

  @NonNull
  public final AppCompatImageView tvLiveCircle;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final AppCompatImageView weather;

  private LayoutHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView account,
      @NonNull LayoutAccountDropdownBinding accountDropdownLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout drawerLayout,
      @NonNull AppCompatImageView logo, @NonNull FrameLayout mainContainer,
      @NonNull LinearLayout toolbar, @NonNull LinearLayout tvLive,
      @NonNull AppCompatImageView tvLiveCircle, @NonNull TextView tvLiveText,
      @NonNull AppCompatImageView weather) {
    this.rootView = rootView;
    this.account = account;
    this.accountDropdownLayout = accountDropdownLayout;
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
    this.tvLive = tvLive;
    this.tvLiveCircle = tvLiveCircle;
    this.tvLiveText = tvLiveText;
    this.weather = weather;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the explicit addView doing any attaching. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      AppCompatImageView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountDropdownLayout;
      // Found as a plain View because it is only handed on to the nested bind.
      View accountDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDropdownLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own exceptions, such as a missing profileText, or a
      // ClassCastException if this view is not a FrameLayout. Those leave this method directly,
      // not through the missingId path.
      LayoutAccountDropdownBinding binding_accountDropdownLayout = LayoutAccountDropdownBinding.bind(accountDropdownLayout);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // given view and would not match the root itself. id is left unchanged here. A root of the
      // wrong class fails at this cast, after account, the dropdown and appBarLayout were already
      // found.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLive;
      LinearLayout tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveCircle;
      AppCompatImageView tvLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCircle == null) {
        break missingId;
      }

      id = R.id.tvLiveText;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.weather;
      AppCompatImageView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // Everything above was found. The root passed the cast at the drawerLayout step, so this
      // second cast of the same object succeeds.
      return new LayoutHomeBinding((CoordinatorLayout) rootView, account,
          binding_accountDropdownLayout, appBarLayout, drawerLayout, logo, mainContainer, toolbar,
          tvLive, tvLiveCircle, tvLiveText, weather);
    }
    // id names the last lookup attempted in this method. Failures inside the nested dropdown bind
    // never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
