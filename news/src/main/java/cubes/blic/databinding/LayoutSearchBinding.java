/*
 * Binds the search screen: a LinearLayout root with a toolbar, a back button, a text field and a
 * reset icon, plus its content states: an initial layout, a no-results message, a progress bar, a
 * refresh image and a results RecyclerView. Both inflate overloads delegate to bind, which looks
 * up nine views by id in a fixed order and builds the instance only if each is found. A binding
 * therefore never holds a null view. A layout missing one of them fails at bind time with an
 * exception naming that id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

public final class LayoutSearchBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, narrower than the View the
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout initialLayout;

  @NonNull
  public final LinearLayout noResultsMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final AppCompatImageView reset;

  @NonNull
  public final LinearLayout toolbar;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull EditText editText, @NonNull LinearLayout initialLayout,
      @NonNull LinearLayout noResultsMsg, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refresh,
      @NonNull AppCompatImageView reset, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.editText = editText;
    this.initialLayout = initialLayout;
    this.noResultsMsg = noResultsMsg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.reset = reset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id so the code after the block can name the absent view. With
    // back, editText, initialLayout and noResultsMsg present and progressBar missing, the message
    // comes from R.id.progressBar and the last four lookups are skipped.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.initialLayout;
      LinearLayout initialLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialLayout == null) {
        break missingId;
      }

      id = R.id.noResultsMsg;
      LinearLayout noResultsMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reset;
      // reset is requested as an AppCompatImageView while refresh is a plain ImageView. Each
      // assignment casts, so a view of the wrong class throws ClassCastException here instead of
      // the missing-view error.
      AppCompatImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutSearchBinding((LinearLayout) rootView, back, editText, initialLayout,
          noResultsMsg, progressBar, recyclerView, refresh, reset, toolbar);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
