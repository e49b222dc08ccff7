/*
 * Connects up to two social share bars, top and bottom, to an article. render stores the article
 * and its social data, gives each attached bar a click handler tagged with a position-specific
 * event name, then decides whether the bottom bar is visible. A click either opens the comments
 * through the comments callback or sends a share event plus an analytics event. Bars must be
 * attached through the setters before render, and destroy releases both bars and drops the share
 * callback, so later clicks do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;

public class SocialBarRenderer implements SectionView<ArticleModel> {

  @Nullable
  private Tracker tracker;

  @Nullable
  private SocialBarInterface socialBarBottom;
  @Nullable
  private SocialBarInterface socialBarTop;
  @Nullable
  private SocialCallback socialCallback;
  @Nullable
  public CommentsCallback commentsCallback;
  @Nullable
  private ArticleModel articleModel;
  @Nullable
  private SocialModel socialModel;
  @Nullable
  private String facebookAppId;
  private final boolean isContentPayable;

  @Inject
  public SocialBarRenderer(@NonNull ArticleConfiguration articleConfiguration,
                           @NonNull SocialCallback socialBarCallback,
                           @Nullable CommentsCallback commentsCallback
  ) {
    this.socialCallback = socialBarCallback;
    this.commentsCallback = commentsCallback;
    this.tracker = articleConfiguration.getAnalytics().getTracker();
    this.facebookAppId = articleConfiguration.getFacebookAppId();
    this.isContentPayable = articleConfiguration.isContentPayable();
  }

  /**
   * A comment-button click opens the full comment list. Any other item sends a share event
   * carrying the title and URL, then is tracked under eventName. Nothing happens, comment clicks
   * included, until render has set socialModel or after destroy has cleared socialCallback.
   */
  private void clickSocialBarElement(ShareItem shareItem, String eventName) {
    if (socialCallback != null && socialModel != null) {
      if (shareItem.getType().equals("CommentButton")) {
        if (this.commentsCallback != null) {
          this.commentsCallback.onShowAllCommentsClicked(articleModel);
        }
      } else {
        socialCallback.onSocialShareEvent(new ShareEvent(shareItem,
                createShareMessage(socialModel)));
        track(Event.builder()
                .name(eventName)
                .parameter("ARTICLE_TITLE", socialModel.getTitle())
                .parameter("SOCIAL_TYPE", shareItem.getType())
                .build());
      }
    }
  }

  /**
   * Only the title and URL of the social model go into the share payload.
   */
  private ShareData createShareMessage(@NonNull SocialModel socialModel) {
    return new ShareData(
            socialModel.getTitle(),
            socialModel.getUrl()
    );
  }

  /**
   * A bar that was never attached through its setter is skipped. Each bar gets its own lambda
   * capturing eventName, so analytics can tell top clicks from bottom clicks.
   */
  private void initializeSocialBar(SocialBarInterface socialBarView, String eventName) {
    if (socialBarView == null) {
      return;
    }
    socialBarView.initialize(shareItem -> clickSocialBarElement(shareItem, eventName), facebookAppId, socialModel);
  }

  @Override
  public void restoreState(@Nullable Bundle savedState) {

  }

  @Override
  public void saveState(@NonNull Bundle outState) {

  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  /**
   * Each bar is released so it drops its click listener, then the references are cleared. With
   * socialCallback null, any click still in flight becomes a no-op in clickSocialBarElement.
   */
  @Override
  public void destroy() {
    if (this.socialBarBottom != null) {
      this.socialBarBottom.release();
    }
    if (this.socialBarTop != null) {
      this.socialBarTop.release();
    }
    this.socialBarBottom = null;
    this.socialBarTop = null;
    this.socialCallback = null;
  }

  /**
   * Call this before render: a bar attached afterwards stays uninitialized until the next render.
   */
  public void setSocialBarBottomView(@Nullable SocialBarInterface socialBarBottom) {
    this.socialBarBottom = socialBarBottom;
  }

  public void setSocialBarTopView(@Nullable SocialBarInterface socialBarTop) {
    this.socialBarTop = socialBarTop;
  }

  private void track(@NonNull Event event) {
    if (tracker != null) {
      tracker.trackEvent(event);
    }
  }

  /**
   * The bottom bar is shown only when the article has enough blocks. This reads the articleModel
   * stored by render.
   */
  @Override
  public void showPaidContent() {
    if(socialBarBottom != null) {
      socialBarBottom.setVisible(articleModel.isEnoughBlocksToDisplayBottomSocialBar());
    }
  }

  @Override
  public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {

  }

  @Override
  public void render(@NonNull ArticleModel articleModel) {
    this.articleModel = articleModel;
    // The model and social data are stored before the bars are initialized, because initialize
    // receives socialModel and the click handlers read both fields.
    socialModel = articleModel.getSocial();
    initializeSocialBar(socialBarTop, "SOCIAL_SHARE_BUTTON_TOP");
    initializeSocialBar(socialBarBottom, "SOCIAL_SHARE_BUTTON_BOTTOM");
    // For payable content the bottom bar is hidden here. In the shown code, only showPaidContent
    // can make it visible again.
    if(isContentPayable) {
      if (socialBarBottom != null) {
        socialBarBottom.setVisible(false);
      }
    } else {
      showPaidContent();
    }
  }

  @Override
  public void updateInjections(ArticleComponent component) {
    BlockViewHelper.updateInjections(this, component);
  }
}
