/*
 * Gives typed access to the bullet layout, a LinearLayout root holding one TextView with id
 * bullet. Both inflate overloads end in bind, which finds that view and passes it to the private
 * constructor.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bullet;

  private LayoutBulletBinding(@NonNull LinearLayout rootView, @NonNull TextView bullet) {
    this.rootView = rootView;
    this.bullet = bullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView adds it to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBulletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      return new LayoutBulletBinding((LinearLayout) rootView, bullet);
    }
    // Reached only when the bullet view is absent. The exception names its resource, ending in
    // id/bullet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
