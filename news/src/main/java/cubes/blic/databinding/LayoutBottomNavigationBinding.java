/*
 * Gives callers typed access to the bottom navigation layout. The root is a LinearLayout holding
 * five LinearLayout entries (home, latest, menu, sportal, video), image and text views named after
 * four of them, and a FrameLayout called systemBarBg. Every path through inflate ends in bind.
 * bind resolves all fourteen child views by id in alphabetical order and then builds the instance
 * through the private constructor. The public fields are final, so an instance keeps pointing at
 * the same views for its whole life.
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

public final class LayoutBottomNavigationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The type is LinearLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final LinearLayout latest;

  @NonNull
  public final AppCompatImageView latestIcon;

  @NonNull
  public final TextView latestText;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final AppCompatImageView sportIcon;

  @NonNull
  public final TextView sportText;

  @NonNull
  public final LinearLayout sportal;

  @NonNull
  public final FrameLayout systemBarBg;

  /**
   * There is no image or text field named for video, so callers reach only this container for that
   * entry.
   */
  @NonNull
  public final LinearLayout video;

  private LayoutBottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout home,
      @NonNull AppCompatImageView homeIcon, @NonNull TextView homeText,
      @NonNull LinearLayout latest, @NonNull AppCompatImageView latestIcon,
      @NonNull TextView latestText, @NonNull LinearLayout menu, @NonNull AppCompatImageView menuIcon,
      @NonNull TextView menuText, @NonNull AppCompatImageView sportIcon,
      @NonNull TextView sportText, @NonNull LinearLayout sportal,
      @NonNull FrameLayout systemBarBg, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.home = home;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.latest = latest;
    this.latestIcon = latestIcon;
    this.latestText = latestText;
    this.menu = menu;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.sportIcon = sportIcon;
    this.sportText = sportText;
    this.sportal = sportal;
    this.systemBarBg = systemBarBg;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the view is added
    // exactly once, by the addView call below. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the id of
    // the view that was missing, for example R.id.menu if home, latest and their views were found
    // but menu was not.
    missingId: {
      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.latest;
      LinearLayout latest = ViewBindings.findChildViewById(rootView, id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.latestIcon;
      AppCompatImageView latestIcon = ViewBindings.findChildViewById(rootView, id);
      if (latestIcon == null) {
        break missingId;
      }

      id = R.id.latestText;
      TextView latestText = ViewBindings.findChildViewById(rootView, id);
      if (latestText == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      AppCompatImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sportText;
      TextView sportText = ViewBindings.findChildViewById(rootView, id);
      if (sportText == null) {
        break missingId;
      }

      id = R.id.sportal;
      LinearLayout sportal = ViewBindings.findChildViewById(rootView, id);
      if (sportal == null) {
        break missingId;
      }

      id = R.id.systemBarBg;
      FrameLayout systemBarBg = ViewBindings.findChildViewById(rootView, id);
      if (systemBarBg == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose class is not
      // LinearLayout, even when all fourteen children were found.
      return new LayoutBottomNavigationBinding((LinearLayout) rootView, home, homeIcon, homeText,
          latest, latestIcon, latestText, menu, menuIcon, menuText, sportIcon, sportText, sportal,
          systemBarBg, video);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
