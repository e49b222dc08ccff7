/*
 * Wraps the rv_daldetix_item layout, a FrameLayout root around one DaldetixNewsWidget,
 * daldetixWidget. inflate builds the tree and defers to bind, which finds the widget by id and
 * either returns the binding or throws naming the id.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import daldetix.newswidget.DaldetixNewsWidget;

import cubes.blic.R;

/**
 * Holds the views of rv_daldetix_item, each looked up once in bind.
 */
public final class RvDaldetixItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DaldetixNewsWidget daldetixWidget;

  private RvDaldetixItemBinding(@NonNull FrameLayout rootView, @NonNull DaldetixNewsWidget daldetixWidget) {
    this.rootView = rootView;
    this.daldetixWidget = daldetixWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDaldetixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDaldetixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes, so the inflater returns the item root
    // and any attaching is done afterwards.
    View root = inflater.inflate(R.layout.rv_daldetix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDaldetixItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daldetixWidget;
      // The lookup result is cast to the declared widget class on assignment. A view with this id
      // but of another class would fail with ClassCastException.
      DaldetixNewsWidget daldetixWidget = ViewBindings.findChildViewById(rootView, id);
      if (daldetixWidget == null) {
        break missingId;
      }

      return new RvDaldetixItemBinding((FrameLayout) rootView, daldetixWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
