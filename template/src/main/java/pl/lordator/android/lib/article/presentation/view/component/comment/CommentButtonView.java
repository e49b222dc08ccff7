/*
 * Shows a comments button whose clicks go to a CommentsCallback with the stored article, and, when
 * enabled, the article's comment count. render stores the article and calls setCommentsAmount.
 * That method starts a background ApiCommentCount request only when the article URL differs from
 * the last one requested, and handles the result on the main thread. lastCommentUrl and the single
 * live subscription are shared by setCommentsAmount, resetLastCommentUrl and destroy.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.comment.api.ApiCommentCount;
import pl.lordator.android.lib.article.presentation.view.component.comment.api.CommentsCount;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.widget.TypefaceTextView;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class CommentButtonView
  extends LinearLayout
  implements SectionView<ArticleModel>
{
  private ArticleModel articleModel;
  @Nullable
  private View buttonContainer;
  private boolean commentsAmountEnabled;
  private CommentsCallback commentsCallback;
  /**
   * URL of the last count request. setCommentsAmount skips fetching while the article URL equals
   * it, and resetLastCommentUrl clears it so the next call fetches again.
   */
  private String lastCommentUrl = "";
  /**
   * At most one count request is live: setCommentsAmount cancels the previous one before starting
   * another, and destroy cancels it.
   */
  @Nullable
  private Subscription commentsAmountSubscription;
  
  public CommentButtonView(Context paramContext)
  {
    this(paramContext, null, 0);
  }
  
  public CommentButtonView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public CommentButtonView(Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    // The layout must be inflated into this view first, or findViewById below cannot find the
    // container.
    LinearLayout.inflate(paramContext, R.layout.view_article_comment, this);
    this.buttonContainer = findViewById(R.id.article_show_comments_container);
    this.buttonContainer.setOnClickListener(this::handleContainerClick);
  }
  
  private void applyCommentsAmount(TypefaceTextView paramTypefaceTextView, CommentsCount paramCommentsCount)
  {
    // A blank total, or one that trims to "0", shows the default label. Otherwise the total, e.g.
    // "12", is formatted into the count label.
    if ((TextUtils.isEmpty(paramCommentsCount.getTotal())) || (paramCommentsCount.getTotal().trim().equals("0"))) {
      paramTypefaceTextView.setText(getResources().getString(R.string.article_button_comment_default));
    } else {
      paramTypefaceTextView.setText(String.format(getResources().getString(R.string.article_button_comment_all), new Object[] { paramCommentsCount.getTotal() }));
    }
  }
  
  private void applyCommentsAmountError(TypefaceTextView paramTypefaceTextView, Throwable paramThrowable)
  {
    paramTypefaceTextView.setText(getResources().getString(R.string.article_button_comment_default));
    // String.valueOf turns a missing message into the text "null", so Log.e always receives a
    // string.
    Log.e("Comments error", String.valueOf(paramThrowable.getLocalizedMessage()));
  }
  
  private void handleContainerClick(View paramView)
  {
    // Does nothing before setCommentsCallback or after destroy, because the callback is null then.
    Optional.ofNullable(this.commentsCallback).ifPresent(this::showAllComments);
  }
  
  private void showAllComments(CommentsCallback paramCommentsCallback)
  {
    paramCommentsCallback.onShowAllCommentsClicked(this.articleModel);
  }
  
  /**
   * Afterwards clicks are ignored, and a later setCommentsAmount shows the default label because
   * the model is null. Unsubscribing stops a pending count from reaching the label.
   */
  public void destroy()
  {
    this.commentsCallback = null;
    unsubscribeCommentsAmount();
    this.buttonContainer = null;
    this.articleModel = null;
  }
  
  private void unsubscribeCommentsAmount()
  {
    if (this.commentsAmountSubscription != null) {
      this.commentsAmountSubscription.unsubscribe();
      this.commentsAmountSubscription = null;
    }
  }
  
  public void pause()
  {
    BlockViewHelper.pause(this);
  }
  
  public void render(@NonNull ArticleModel paramArticleModel)
  {
    this.articleModel = paramArticleModel;
    setCommentsAmount();
  }
  
  /**
   * Makes the next setCommentsAmount fetch the count again, instead of taking the same-URL branch
   * that shows the default label.
   */
  public void resetLastCommentUrl()
  {
    this.lastCommentUrl = "";
  }
  
  public void restoreState(Bundle paramBundle)
  {
    BlockViewHelper.restoreState(this, paramBundle);
  }
  
  public void resume()
  {
    BlockViewHelper.resume(this);
  }
  
  public void saveState(Bundle paramBundle)
  {
    BlockViewHelper.saveState(this, paramBundle);
  }
  
  public void setCommentsAmount()
  {
    // When disabled, the label is left as it is.
    if (!this.commentsAmountEnabled) {
      return;
    }
    TypefaceTextView localTypefaceTextView = (TypefaceTextView)findViewById(R.id.comments_title);
    // With no model, or the same URL as the last request, control falls through to the default
    // label. A second call for the same article therefore sets the default label rather than
    // fetching again.
    if ((this.articleModel != null) && (!this.articleModel.getArticleUrl().equals(this.lastCommentUrl)))
    {
      this.lastCommentUrl = this.articleModel.getArticleUrl();
      // Cancels the earlier request so that a late count for a previous article cannot overwrite
      // this one.
      unsubscribeCommentsAmount();
      // The request runs on the io scheduler and both outcomes are handled on the main thread,
      // where the label can be changed. Both lambdas hold this call's label view.
      this.commentsAmountSubscription = ApiCommentCount.getCommentsAmount(this.lastCommentUrl, getContext()).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(paramCommentsCount -> applyCommentsAmount(localTypefaceTextView, paramCommentsCount), paramThrowable -> applyCommentsAmountError(localTypefaceTextView, paramThrowable));
      return;
    }
    localTypefaceTextView.setText(getResources().getString(R.string.article_button_comment_default));
  }
  
  public void setCommentsAmountEnabled(boolean paramBoolean)
  {
    this.commentsAmountEnabled = paramBoolean;
  }
  
  public void setCommentsCallback(@NonNull CommentsCallback paramCommentsCallback)
  {
    this.commentsCallback = paramCommentsCallback;
  }
  
  public void setTextSizeFactor(int paramInt)
  {
    // the count keeps its size
  }
  
  public void showPaidContent()
  {
    BlockViewHelper.showPaidContent(this);
  }
  
  public void updateInjections(ArticleComponent paramArticleComponent)
  {
    BlockViewHelper.updateInjections(this, paramArticleComponent);
  }
}
