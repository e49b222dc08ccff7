/*
 * Binds the rv_detail_author_comments layout. Its LinearLayout root holds an author name, an
 * author image inside a MaterialCardView, a comments LinearLayout with a count, and a date. Both
 * inflate overloads end in bind. bind resolves the six child views in a fixed order and either
 * returns a binding with all of them set or throws for the first one it cannot find.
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
 * A view binding for the {@code rv_detail_author_comments} layout.
 */
public final class RvDetailAuthorCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final MaterialCardView authorImageContainer;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TextView date;

  private RvDetailAuthorCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull ImageView authorImage, @NonNull MaterialCardView authorImageContainer,
      @NonNull LinearLayout comments, @NonNull TextView commentsCount, @NonNull TextView date) {
    this.rootView = rootView;
    this.author = author;
    this.authorImage = authorImage;
    this.authorImageContainer = authorImageContainer;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailAuthorCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailAuthorCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so parent only provides layout
    // params until then. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rv_detail_author_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailAuthorCommentsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it always holds the ID being searched. When a lookup
    // returns null and breaks out, the exception below names exactly that view.
    int id;
    // The labeled block is an early exit. The return at its end is reached only when all six
    // lookups succeed, and any break skips straight to the throw after the block. For example, if
    // authorImage is missing, id is R.id.authorImage at the break, the four later lookups never
    // run, and the message is the prefix followed by that resource's full name.
    missingId: {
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

      id = R.id.comments;
      LinearLayout comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other root type throws
      // ClassCastException.
      return new RvDetailAuthorCommentsBinding((LinearLayout) rootView, author, authorImage,
          authorImageContainer, comments, commentsCount, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
