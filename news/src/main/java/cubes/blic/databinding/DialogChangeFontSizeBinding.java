/*
 * Holds the views of the dialog_change_font_size layout inside a FrameLayout root:
 * AppCompatImageViews close and refreshFont, MaterialButtons minus and plus, and a TextView
 * textPreview. inflate only creates the view tree, optionally adds it to a parent, and defers to
 * bind. bind resolves the five children by id in a fixed order and throws NullPointerException
 * naming the first one absent, so callers either get every view or no binding at all.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import cubes.blic.R;

public final class DialogChangeFontSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final MaterialButton plus;

  @NonNull
  public final AppCompatImageView refreshFont;

  @NonNull
  public final TextView textPreview;

  private DialogChangeFontSizeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialButton minus, @NonNull MaterialButton plus,
      @NonNull AppCompatImageView refreshFont, @NonNull TextView textPreview) {
    this.rootView = rootView;
    this.close = close;
    this.minus = minus;
    this.plus = plus;
    this.refreshFont = refreshFont;
    this.textPreview = textPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root passed to bind; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_change_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeFontSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing child in the
    // order close, minus, plus, refreshFont, textPreview; for example, with close and minus found
    // but plus missing, the message names plus even if textPreview is also absent.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      MaterialButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.refreshFont;
      AppCompatImageView refreshFont = ViewBindings.findChildViewById(rootView, id);
      if (refreshFont == null) {
        break missingId;
      }

      id = R.id.textPreview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogChangeFontSizeBinding((FrameLayout) rootView, close, minus, plus,
          refreshFont, textPreview);
    }
    // getResourceName converts the stored numeric id into its full resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
