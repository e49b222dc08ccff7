/*
 * Holds typed references to the twelve child views of the rv_news_list_item layout plus its
 * FrameLayout root. Creation always goes through bind. The inflate overloads inflate the layout,
 * optionally attach it, and delegate to bind, which resolves every child by id in a fixed order
 * and builds the instance. The first absent id stops the lookups and raises a NullPointerException
 * naming it, so a returned binding has no null fields.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cubes.blic.R;

public final class RvNewsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsCountLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout external;

  @NonNull
  public final ShapeableImageView image;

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
   * Reached only from bind, after all twelve lookups returned non-null views.
   */
  private RvNewsListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView commentIcon, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsCountLayout, @NonNull LinearLayout content,
      @NonNull View divider, @NonNull LinearLayout external, @NonNull ShapeableImageView image,
      @NonNull LinearLayout relatedContainer, @NonNull View sectionColor,
      @NonNull AppCompatImageView shareIcon, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.commentsCount = commentsCount;
    this.commentsCountLayout = commentsCountLayout;
    this.content = content;
    this.divider = divider;
    this.external = external;
    this.image = image;
    this.relatedContainer = relatedContainer;
    this.sectionColor = sectionColor;
    this.shareIcon = shareIcon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent without attaching; the root then gets no parent-generated
    // LayoutParams, so its XML layout attributes are not applied until it is added with new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching so the parent only supplies LayoutParams; addView
    // then attaches. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.rv_news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNewsListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a break leaves the block, it identifies the view
    // that was missing.
    int id;
    // Lookups run in order and the first null breaks out, so later ids are never checked; for
    // example, a missing content view stops before divider is looked up.
    missingId: {
      id = R.id.commentIcon;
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // Throws ClassCastException if the root is not a FrameLayout, even when every child is
      // present.
      return new RvNewsListItemBinding((FrameLayout) rootView, commentIcon, commentsCount,
          commentsCountLayout, content, divider, external, image, relatedContainer, sectionColor,
          shareIcon, time, title);
    }
    // Converts the stored int id to its resource name so the exception message names the layout
    // id, such as id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
