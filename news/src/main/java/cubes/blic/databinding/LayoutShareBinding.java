/*
 * Binds the share bar, a LinearLayout root holding four AppCompatImageView icons. bind looks the
 * four up in a fixed order and returns an instance only when all are present. Otherwise it throws,
 * naming the first missing id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView googleNews;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView viber;

  @NonNull
  public final AppCompatImageView whatsApp;

  private LayoutShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView googleNews, @NonNull AppCompatImageView share,
      @NonNull AppCompatImageView viber, @NonNull AppCompatImageView whatsApp) {
    this.rootView = rootView;
    this.googleNews = googleNews;
    this.share = share;
    this.viber = viber;
    this.whatsApp = whatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached. It is added to parent here only on request, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a null lookup can break out with the right id. If
    // googleNews and share are present but viber is not, the exception names R.id.viber and
    // whatsApp is not checked.
    missingId: {
      id = R.id.googleNews;
      AppCompatImageView googleNews = ViewBindings.findChildViewById(rootView, id);
      if (googleNews == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.viber;
      AppCompatImageView viber = ViewBindings.findChildViewById(rootView, id);
      if (viber == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      AppCompatImageView whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a LinearLayout, or a ClassCastException
      // results after all four lookups have succeeded.
      return new LayoutShareBinding((LinearLayout) rootView, googleNews, share, viber, whatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
