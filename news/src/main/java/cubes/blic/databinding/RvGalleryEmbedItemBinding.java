/*
 * Wraps the rv_gallery_embed_item layout, a FrameLayout root holding one WebView, webView. inflate
 * creates the tree and calls bind, which finds the web view by id and either builds the binding or
 * throws naming the missing id.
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

import cubes.blic.R;

/**
 * Holds the views of rv_gallery_embed_item, each looked up once in bind.
 */
public final class RvGalleryEmbedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private RvGalleryEmbedItemBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGalleryEmbedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGalleryEmbedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The WebView is created as part of inflating this layout. Because attachToRoot is false, the
    // call returns the FrameLayout root, which bind then searches.
    View root = inflater.inflate(R.layout.rv_gallery_embed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGalleryEmbedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // A null result means no descendant of the root has R.id.webView. The break skips
      // construction, and the exception reports that id.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RvGalleryEmbedItemBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
