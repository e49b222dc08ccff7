/*
 * Wraps the views of an inflated block_gallery_embed tree: a FrameLayout root with a showContent
 * button, a showContentLayout frame and a webView. bind looks them up in that order and returns an
 * instance only when all three are found. Otherwise it throws naming the first missing one, so a
 * layout lacking both showContentLayout and webView reports showContentLayout.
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

/**
 * Holds the views of block_gallery_embed, each looked up once in bind.
 */
public final class BlockGalleryEmbedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, which the cast in bind enforces.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton showContent;

  @NonNull
  public final FrameLayout showContentLayout;

  @NonNull
  public final WebView webView;

  private BlockGalleryEmbedBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton showContent, @NonNull FrameLayout showContentLayout, @NonNull WebView webView) {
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
  public static BlockGalleryEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockGalleryEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_gallery_embed, parent, false);
    // addView needs a non-null parent; inflate(inflater) never reaches this line because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockGalleryEmbedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the lookup that failed.
    int id;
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

      // The fields are final and set only here, so the instance does not change after bind
      // returns.
      return new BlockGalleryEmbedBinding((FrameLayout) rootView, showContent, showContentLayout, webView);
    }
    // Reached only through a break, after one of the lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
