/*
 * Connects an optional CommentButtonView to the article. It gives the view the comments callback
 * and a count-enabled flag from ArticleConfiguration, forwards render, and decides the view's
 * visibility. Counts are fetched only when the social bar does not carry comments. pause clears
 * the view's last requested URL, so the setCommentsAmount in resume fetches the count again. Every
 * method that touches the view checks for null first.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;

public class CommentButtonViewRenderer
  implements SectionView<ArticleModel>
{
  private ArticleModel articleModel;
  @Nullable
  private CommentButtonView commentFacebookSectionView;
  @Nullable
  private CommentsCallback commentsCallback;
  private final boolean commentsAmountEnabled;
  private final boolean isContentPayable;
  
  @Inject
  public CommentButtonViewRenderer(@NonNull CommentsCallback paramCommentsCallback, @NonNull ArticleConfiguration paramArticleConfiguration)
  {
    this.commentsCallback = paramCommentsCallback;
    this.isContentPayable = paramArticleConfiguration.isContentPayable();
    // x ^ true is the negation of x, so counts are enabled only when the social bar is configured
    // without comments.
    this.commentsAmountEnabled = (paramArticleConfiguration.isSocialBarWithComments() ^ true);
  }
  
  public void destroy()
  {
    if (this.commentFacebookSectionView != null)
    {
      this.commentFacebookSectionView.destroy();
      this.commentFacebookSectionView = null;
    }
    this.commentsCallback = null;
  }
  
  public void pause()
  {
    if (this.commentFacebookSectionView != null) {
      this.commentFacebookSectionView.resetLastCommentUrl();
    }
  }
  
  /**
   * The model is stored even with no view set, so showPaidContent can use it later. A view set
   * after this call is not rendered until render runs again.
   */
  public void render(@NonNull ArticleModel paramArticleModel)
  {
    this.articleModel = paramArticleModel;
    if (this.commentFacebookSectionView == null) {
      return;
    }
    this.commentFacebookSectionView.render(paramArticleModel);
    // Payable content keeps the button hidden (8 is View.GONE). Otherwise visibility follows the
    // model through showPaidContent.
    if (this.isContentPayable)
    {
      this.commentFacebookSectionView.setVisibility(8);
      return;
    }
    showPaidContent();
  }
  
  public void restoreState(@Nullable Bundle paramBundle) {}
  
  public void resume()
  {
    if (this.commentFacebookSectionView != null) {
      this.commentFacebookSectionView.setCommentsAmount();
    }
  }
  
  public void saveState(@NonNull Bundle paramBundle) {}
  
  /**
   * Call this before render, because render returns early while no view is set.
   */
  public void setCommentSectionView(@Nullable CommentButtonView paramCommentButtonView)
  {
    this.commentFacebookSectionView = paramCommentButtonView;
    if (this.commentFacebookSectionView != null)
    {
      if (this.commentsCallback != null) {
        this.commentFacebookSectionView.setCommentsCallback(this.commentsCallback);
      }
      this.commentFacebookSectionView.setCommentsAmountEnabled(this.commentsAmountEnabled);
    }
  }
  
  public void setTextSizeFactor(@IntRange(from=-3L, to=3L) int paramInt) {}
  
  public void showPaidContent()
  {
    if (this.commentFacebookSectionView != null) {
      // Visible (0) only when the model allows comments and has enough blocks, otherwise GONE.
      // render must already have stored a model.
      this.commentFacebookSectionView.setVisibility(this.articleModel.isCommentsVisible() && this.articleModel.isEnoughBlocksToDisplayBottomCommentsButton() ? 0 : 8);
    }
  }
  
  public void updateInjections(ArticleComponent paramArticleComponent)
  {
    BlockViewHelper.updateInjections(this, paramArticleComponent);
  }
}
