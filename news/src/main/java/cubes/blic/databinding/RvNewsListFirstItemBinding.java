/*
 * Gives typed access to the views of the rv_news_list_first_item layout. The inflate overloads
 * build the view tree, optionally add it to a parent, and always finish in bind. bind looks up
 * each required child by id and passes them to the private constructor. The root must be a
 * ConstraintLayout, and any absent child makes bind throw a NullPointerException naming that id,
 * so a binding never holds a null view.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cubes.blic.R;

public final class RvNewsListFirstItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is typed ConstraintLayout because bind casts
   * the given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsCountLayout;

  @NonNull
  public final LinearLayout external;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView live;

  @NonNull
  public final AppCompatImageView liveTv;

  @NonNull
  public final LinearLayout relatedContainer;

  @NonNull
  public final View sectionColor;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way in; it runs only after every lookup has succeeded.
   */
  private RvNewsListFirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commentIcon, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsCountLayout, @NonNull LinearLayout external,
      @NonNull ShapeableImageView image, @NonNull AppCompatImageView live,
      @NonNull AppCompatImageView liveTv, @NonNull LinearLayout relatedContainer,
      @NonNull View sectionColor, @NonNull AppCompatImageView shareIcon, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.commentsCount = commentsCount;
    this.commentsCountLayout = commentsCountLayout;
    this.external = external;
    this.image = image;
    this.live = live;
    this.liveTv = liveTv;
    this.relatedContainer = relatedContainer;
    this.sectionColor = sectionColor;
    this.shareIcon = shareIcon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNewsListFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot generate LayoutParams for the root, so the
    // root's XML layout attributes are not applied until it is added somewhere with new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNewsListFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching happens
    // separately below. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_news_list_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNewsListFirstItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each lookup leaves this labeled block on null; only the return at its end exits with a
    // binding.
    missingId: {
      id = R.id.commentIcon;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches.
      AppCompatImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsCountLayout;
      LinearLayout commentsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountLayout == null) {
        break missingId;
      }

      id = R.id.external;
      LinearLayout external = ViewBindings.findChildViewById(rootView, id);
      if (external == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live;
      AppCompatImageView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.liveTv;
      AppCompatImageView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.relatedContainer;
      LinearLayout relatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedContainer == null) {
        break missingId;
      }

      id = R.id.sectionColor;
      View sectionColor = ViewBindings.findChildViewById(rootView, id);
      if (sectionColor == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // children were found.
      return new RvNewsListFirstItemBinding((ConstraintLayout) rootView, commentIcon, commentsCount,
          commentsCountLayout, external, image, live, liveTv, relatedContainer, sectionColor,
          shareIcon, time, title);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a layout
    // lacking title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
