/*
 * Binds the settings layout: a root LinearLayout, a toggleNotification SwitchCompat and an
 * included toolbar. inflate inflates it detached, adds it to the parent only when asked, then
 * calls bind. bind finds the switch, then the toolbar, each once, and wraps the toolbar in
 * LayoutToolbarBinding. The first id not found ends the labelled block and raises
 * NullPointerException naming that resource.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of activity_settings, each looked up once in bind.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat toggleNotification;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat toggleNotification, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toggleNotification = toggleNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding to it happens next.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error after a break reports the view that was
    // missing.
    missingId: {
      id = R.id.toggleNotification;
      SwitchCompat toggleNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar checks the views inside it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // ClassCastException follows if the layout root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, toggleNotification, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
