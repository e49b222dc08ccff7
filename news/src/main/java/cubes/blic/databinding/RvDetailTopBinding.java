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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cubes.blic.R;

/**
 * Holds the views of rv_detail_top, each looked up once in bind.
 */
public final class RvDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsCountLayout;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView imageDescription;

  @NonNull
  public final AppCompatImageView live;

  @NonNull
  public final AppCompatImageView liveTv;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  /**
   * Takes each view already resolved by bind. The constructor is private, so bind is the only way
   * to get an instance.
   */
  private RvDetailTopBinding(@NonNull LinearLayout rootView, @NonNull TextView category, @NonNull AppCompatImageView commentIcon, @NonNull TextView commentsCount, @NonNull LinearLayout commentsCountLayout, @NonNull TextView copyright, @NonNull TextView date, @NonNull ImageView image, @NonNull ConstraintLayout imageContainer, @NonNull TextView imageDescription, @NonNull AppCompatImageView live, @NonNull AppCompatImageView liveTv, @NonNull AppCompatImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.commentIcon = commentIcon;
    this.commentsCount = commentsCount;
    this.commentsCountLayout = commentsCountLayout;
    this.copyright = copyright;
    this.date = date;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageDescription = imageDescription;
    this.live = live;
    this.liveTv = liveTv;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs. parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.rv_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break always reports the view that failed. The order
    // is fixed: if category through date resolve but image does not, the message names image, and
    // the later ids from imageContainer to title are never searched.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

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

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      // image is typed as a plain ImageView while the other icons here are AppCompatImageView. The
      // lookup's result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageDescription;
      TextView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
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

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new RvDetailTopBinding((LinearLayout) rootView, category, commentIcon, commentsCount, commentsCountLayout, copyright, date, image, imageContainer, imageDescription, live, liveTv, share, title);
    }
    // Only a break reaches here, so id is the first missing one, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
