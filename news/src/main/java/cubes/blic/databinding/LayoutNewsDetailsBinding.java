/*
 * Holds typed references to the views of the layout_news_details resource, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by id,
 * wraps the three nested layouts in their own binding objects, and only then builds the object
 * through the private constructor. Every field is final, so a binding never changes which views it
 * points to. A layout lacking any required id fails with an exception naming that id instead of
 * yielding a partial binding.
 */
package cubes.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amar.library.ui.StickyScrollView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import cubes.blic.R;
import cubes.blic.screens.news_details.VerticalTextView;

public final class LayoutNewsDetailsBinding implements ViewBinding {
  /**
   * Root of the layout exactly as passed to bind; kept private and reachable only through getRoot,
   * the one accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerP1;

  @NonNull
  public final FrameLayout adContainerP2;

  @NonNull
  public final FrameLayout daldetixContainer;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final MaterialCardView authorImageContainer;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final LinearLayout blocksContainer;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView commentsCount;

  /**
   * Not a view but the nested binding built in bind by passing the view found under the
   * commentsShareLayout id to LayoutShareBinding.bind; the raw view itself is not stored.
   */
  @NonNull
  public final LayoutShareBinding commentsShareLayout;

  @NonNull
  public final VerticalTextView copyright;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout galleryInfoContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final MaterialButton leaveComment;

  @NonNull
  public final StickyScrollView mainContent;

  @NonNull
  public final LinearLayout mostReadLayout;

  @NonNull
  public final TextView mostReadTitle;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout readMoreLayout;

  @NonNull
  public final TextView readMoreTitle;

  @NonNull
  public final LinearLayout recommendedLayout;

  @NonNull
  public final TextView recommendedTitle;

  /**
   * Also a nested binding rather than a view, built by LayoutErrorBinding.bind from the view found
   * under the refreshLayout id.
   */
  @NonNull
  public final LayoutErrorBinding refreshLayout;

  @NonNull
  public final RecyclerView rvMostRead;

  @NonNull
  public final RecyclerView rvReadMore;

  @NonNull
  public final RecyclerView rvRecommended;

  /**
   * Third nested binding, built by LayoutStickyAdBinding.bind from the view found under the
   * stickyLayout id.
   */
  @NonNull
  public final LayoutStickyAdBinding stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FlexboxLayout tagsViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null. Arguments are
   * matched purely by position and many share a type: a swap between two of the six FrameLayout or
   * nine TextView parameters would still compile but store each view in the other's field.
   */
  private LayoutNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainerP1,
      @NonNull FrameLayout adContainerP2, @NonNull FrameLayout daldetixContainer,
      @NonNull TextView author, @NonNull ImageView authorImage,
      @NonNull MaterialCardView authorImageContainer, @NonNull LinearLayout authorLayout,
      @NonNull LinearLayout blocksContainer, @NonNull LinearLayout bulletsContainer,
      @NonNull TextView category, @NonNull LinearLayout comments, @NonNull TextView commentsCount,
      @NonNull LayoutShareBinding commentsShareLayout, @NonNull VerticalTextView copyright,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull FrameLayout galleryInfoContainer, @NonNull ImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull MaterialButton leaveComment,
      @NonNull StickyScrollView mainContent, @NonNull LinearLayout mostReadLayout,
      @NonNull TextView mostReadTitle, @NonNull FrameLayout playerContainer,
      @NonNull LinearLayout readMoreLayout, @NonNull TextView readMoreTitle,
      @NonNull LinearLayout recommendedLayout, @NonNull TextView recommendedTitle,
      @NonNull LayoutErrorBinding refreshLayout, @NonNull RecyclerView rvMostRead,
      @NonNull RecyclerView rvReadMore, @NonNull RecyclerView rvRecommended,
      @NonNull LayoutStickyAdBinding stickyLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FlexboxLayout tagsViewContainer, @NonNull TextView title,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adContainerP1 = adContainerP1;
    this.adContainerP2 = adContainerP2;
    this.daldetixContainer = daldetixContainer;
    this.author = author;
    this.authorImage = authorImage;
    this.authorImageContainer = authorImageContainer;
    this.authorLayout = authorLayout;
    this.blocksContainer = blocksContainer;
    this.bulletsContainer = bulletsContainer;
    this.category = category;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.commentsShareLayout = commentsShareLayout;
    this.copyright = copyright;
    this.date = date;
    this.description = description;
    this.galleryInfoContainer = galleryInfoContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.leaveComment = leaveComment;
    this.mainContent = mainContent;
    this.mostReadLayout = mostReadLayout;
    this.mostReadTitle = mostReadTitle;
    this.playerContainer = playerContainer;
    this.readMoreLayout = readMoreLayout;
    this.readMoreTitle = readMoreTitle;
    this.recommendedLayout = recommendedLayout;
    this.recommendedTitle = recommendedTitle;
    this.refreshLayout = refreshLayout;
    this.rvMostRead = rvMostRead;
    this.rvReadMore = rvReadMore;
    this.rvRecommended = rvRecommended;
    this.stickyLayout = stickyLayout;
    this.swipeRefresh = swipeRefresh;
    this.tagsViewContainer = tagsViewContainer;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout, so callers get the
    // narrower type without a cast of their own.
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from the resource take effect only once the view is added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the new layout, and bind needs the layout's own root. A given parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.layout_news_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly. The view is added before bind runs, so if bind then throws, the
      // view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below with id still holding
    // the failing id, and the return inside runs only when every lookup succeeds. Check order
    // decides what is reported: if both author and title are missing, author is checked first, so
    // only its name appears in the message.
    missingId: {
      id = R.id.adContainerP1;
      FrameLayout adContainerP1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP1 == null) {
        break missingId;
      }

      id = R.id.adContainerP2;
      FrameLayout adContainerP2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP2 == null) {
        break missingId;
      }

      id = R.id.daldetixContainer;
      FrameLayout daldetixContainer = ViewBindings.findChildViewById(rootView, id);
      if (daldetixContainer == null) {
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

      id = R.id.authorLayout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.blocksContainer;
      LinearLayout blocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (blocksContainer == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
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

      id = R.id.commentsShareLayout;
      View commentsShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsShareLayout == null) {
        break missingId;
      }
      LayoutShareBinding binding_commentsShareLayout = LayoutShareBinding.bind(commentsShareLayout);

      id = R.id.copyright;
      VerticalTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.galleryInfoContainer;
      FrameLayout galleryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryInfoContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.leaveComment;
      MaterialButton leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.mainContent;
      StickyScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mostReadLayout;
      LinearLayout mostReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mostReadLayout == null) {
        break missingId;
      }

      id = R.id.mostReadTitle;
      TextView mostReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostReadTitle == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.readMoreLayout;
      LinearLayout readMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLayout == null) {
        break missingId;
      }

      id = R.id.readMoreTitle;
      TextView readMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTitle == null) {
        break missingId;
      }

      id = R.id.recommendedLayout;
      LinearLayout recommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLayout == null) {
        break missingId;
      }

      id = R.id.recommendedTitle;
      TextView recommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Same pattern as the share layout: the view under this id is wrapped at once, and only the
      // wrapper reaches the constructor.
      LayoutErrorBinding binding_refreshLayout = LayoutErrorBinding.bind(refreshLayout);

      id = R.id.rvMostRead;
      RecyclerView rvMostRead = ViewBindings.findChildViewById(rootView, id);
      if (rvMostRead == null) {
        break missingId;
      }

      id = R.id.rvReadMore;
      RecyclerView rvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (rvReadMore == null) {
        break missingId;
      }

      id = R.id.rvRecommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      id = R.id.stickyLayout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      // Last nested binding; after it only plain view lookups remain before construction.
      LayoutStickyAdBinding binding_stickyLayout = LayoutStickyAdBinding.bind(stickyLayout);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tagsViewContainer;
      FlexboxLayout tagsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; a view of another type passed to bind fails here with ClassCastException
      // rather than with the missing-id message.
      return new LayoutNewsDetailsBinding((LinearLayout) rootView, adContainerP1, adContainerP2,
          daldetixContainer, author, authorImage, authorImageContainer, authorLayout,
          blocksContainer, bulletsContainer, category, comments, commentsCount,
          binding_commentsShareLayout, copyright, date, description, galleryInfoContainer, image,
          imageContainer, leaveComment, mainContent, mostReadLayout, mostReadTitle,
          playerContainer, readMoreLayout, readMoreTitle, recommendedLayout, recommendedTitle,
          binding_refreshLayout, rvMostRead, rvReadMore, rvRecommended, binding_stickyLayout,
          swipeRefresh, tagsViewContainer, title, videoContainer);
    }
    // id is the last one assigned, the one whose lookup returned null; getResourceName turns it
    // into a readable package:type/entry name, and throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
