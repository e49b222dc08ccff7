/*
 * Binds the comments layout: a root LinearLayout, a ProgressBar, an included comments toolbar and
 * a WebView. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and hands it to bind. bind looks up progressBar, toolbar and webView in that order, each
 * once, and wraps the toolbar in LayoutToolbarCommentsBinding. At the first missing id it breaks
 * out of the labelled block and throws NullPointerException with that id's resource name.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.blic.R;

/**
 * Holds the views of activity_comments_web_view, each looked up once in bind.
 */
public final class ActivityCommentsWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutToolbarCommentsBinding toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCommentsWebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull LayoutToolbarCommentsBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines, so the returned
    // root is the inflated view.
    View root = inflater.inflate(R.layout.activity_comments_web_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so the message after a break names the view that was
    // missing.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the webView lookup, so a view missing inside the toolbar is reported ahead of
      // a missing webView.
      LayoutToolbarCommentsBinding binding_toolbar = LayoutToolbarCommentsBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else ClassCastException.
      return new ActivityCommentsWebViewBinding((LinearLayout) rootView, progressBar, binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
