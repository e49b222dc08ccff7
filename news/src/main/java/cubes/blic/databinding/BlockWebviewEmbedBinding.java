/*
 * Binds the block_webview_embed layout, exposing a MaterialButton showContent, a FrameLayout
 * showContentLayout and a WebView inside a FrameLayout root. inflate creates the tree unattached,
 * adds it to the parent on request and passes the root to bind. bind looks the three children up
 * in that order and throws NullPointerException naming the first one it cannot find, so a binding
 * exists only when all three views do.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import cubes.blic.R;

public final class BlockWebviewEmbedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton showContent;

  @NonNull
  public final FrameLayout showContentLayout;

  @NonNull
  public final WebView webView;

  private BlockWebviewEmbedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton showContent, @NonNull FrameLayout showContentLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.showContent = showContent;
    this.showContentLayout = showContentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockWebviewEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockWebviewEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's own root that bind expects; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.block_webview_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockWebviewEmbedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is showContent, showContentLayout, webView; for example, if showContentLayout
    // and webView are both absent, id still holds R.id.showContentLayout when the break fires, and
    // that name appears in the message.
    missingId: {
      id = R.id.showContent;
      MaterialButton showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      id = R.id.showContentLayout;
      FrameLayout showContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (showContentLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new BlockWebviewEmbedBinding((FrameLayout) rootView, showContent, showContentLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
