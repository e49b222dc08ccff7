/*
 * Wraps the rv_detail_author_and_bullets layout: a LinearLayout root holding an author name, an
 * additional name, an author image inside a MaterialCardView, and a bulletsContainer LinearLayout.
 * inflate creates the tree and defers to bind, which resolves the five children in a fixed order.
 * The binding is built only when all five are present. The first missing child stops the search,
 * and its id is reported in a NullPointerException.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import cubes.blic.R;

/**
 * Holds the views of rv_detail_author_and_bullets, each looked up once in bind.
 */
public final class RvDetailAuthorAndBulletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalName;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final MaterialCardView authorImageContainer;

  @NonNull
  public final LinearLayout bulletsContainer;

  private RvDetailAuthorAndBulletsBinding(@NonNull LinearLayout rootView, @NonNull TextView additionalName, @NonNull TextView author, @NonNull ImageView authorImage, @NonNull MaterialCardView authorImageContainer, @NonNull LinearLayout bulletsContainer) {
    this.rootView = rootView;
    this.additionalName = additionalName;
    this.author = author;
    this.authorImage = authorImage;
    this.authorImageContainer = authorImageContainer;
    this.bulletsContainer = bulletsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailAuthorAndBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailAuthorAndBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. That root, not parent, is
    // what bind must search.
    View root = inflater.inflate(R.layout.rv_detail_author_and_bullets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailAuthorAndBulletsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one, so it always names the
    // first view not found. For example, if additionalName and author resolve but authorImage does
    // not, the message names authorImage and the remaining ids are never searched.
    missingId: {
      id = R.id.additionalName;
      TextView additionalName = ViewBindings.findChildViewById(rootView, id);
      if (additionalName == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorImage;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorImageContainer;
      MaterialCardView authorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorImageContainer == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is cast to LinearLayout, so
      // a different root type throws ClassCastException.
      return new RvDetailAuthorAndBulletsBinding((LinearLayout) rootView, additionalName, author, authorImage, authorImageContainer, bulletsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
