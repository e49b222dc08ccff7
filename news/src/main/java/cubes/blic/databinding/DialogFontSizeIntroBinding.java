/*
 * Binds the dialog_font_size_intro layout, exposing an AppCompatImageView with id aA and a
 * MaterialButton with id ok inside a LinearLayout root. inflate creates the view tree and
 * delegates to bind, which looks the two children up in that order and throws NullPointerException
 * naming the first missing one.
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

import com.google.android.material.button.MaterialButton;

import cubes.blic.R;

public final class DialogFontSizeIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aA;

  @NonNull
  public final MaterialButton ok;

  private DialogFontSizeIntroBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aA, @NonNull MaterialButton ok) {
    this.rootView = rootView;
    this.aA = aA;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontSizeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontSizeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so root is the layout root; attaching is done explicitly and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_font_size_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontSizeIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With both children missing the message names aA, since its lookup breaks out before ok is
    // tried.
    missingId: {
      id = R.id.aA;
      AppCompatImageView aA = ViewBindings.findChildViewById(rootView, id);
      if (aA == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Both children exist here; the cast still requires the root to be a LinearLayout.
      return new DialogFontSizeIntroBinding((LinearLayout) rootView, aA, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
