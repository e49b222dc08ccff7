/*
 * Gives callers typed access to the account dropdown layout: a FrameLayout root with a profile
 * row, a logout row, and an icon and a label for each. Both inflate overloads end in bind, which
 * looks up the six child views by id in a fixed order and passes them to the private constructor.
 * LayoutHomeBinding also calls bind on a copy of this layout that is already inflated. Apart from
 * the view references, an instance holds no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutAccountDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final LinearLayout myProfile;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final TextView profileText;

  private LayoutAccountDropdownBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout logout,
      @NonNull AppCompatImageView logoutIcon, @NonNull TextView logoutText,
      @NonNull LinearLayout myProfile, @NonNull AppCompatImageView profileIcon,
      @NonNull TextView profileText) {
    this.rootView = rootView;
    this.logout = logout;
    this.logoutIcon = logoutIcon;
    this.logoutText = logoutText;
    this.myProfile = myProfile;
    this.profileIcon = profileIcon;
    this.profileText = profileText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout parameters from, so layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Parent only supplies layout parameters, and the
    // addView below does the attaching. So parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_account_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. No later view is searched.
    missingId: {
      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.my_profile;
      LinearLayout myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      return new LayoutAccountDropdownBinding((FrameLayout) rootView, logout, logoutIcon, logoutText,
          myProfile, profileIcon, profileText);
    }
    // getResourceName gives the package:id/name form, so a missing logout row produces a message
    // ending in id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
