/*
 * Supplies CommentButtonViewRenderer instances from two providers, one for the comments callback
 * and one for the article configuration. The constructor and create only store the providers.
 * get() reads a value from each provider and passes both to newInstance, which calls the
 * renderer's constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

import dagger.internal.Factory;

/**
 * Builds a new CommentButtonViewRenderer on every get() call and caches nothing.
 */
public final class CommentButtonViewRenderer_Factory
  implements Factory<CommentButtonViewRenderer>
{
  private final Provider<ArticleConfiguration> articleConfigurationProvider;
  private final Provider<CommentsCallback> commentsCallbackProvider;
  
  /**
   * The providers are stored without being queried, so no dependency is resolved until get() runs.
   */
  public CommentButtonViewRenderer_Factory(Provider<CommentsCallback> paramProvider, Provider<ArticleConfiguration> paramProvider1)
  {
    this.commentsCallbackProvider = paramProvider;
    this.articleConfigurationProvider = paramProvider1;
  }
  
  /**
   * The providers are in the constructor's order: comments callback first, then configuration.
   */
  public static CommentButtonViewRenderer_Factory create(Provider<CommentsCallback> paramProvider, Provider<ArticleConfiguration> paramProvider1)
  {
    return new CommentButtonViewRenderer_Factory(paramProvider, paramProvider1);
  }
  
  /**
   * This builds a renderer from ready values without any provider, passing the callback first and
   * the configuration second.
   */
  public static CommentButtonViewRenderer newInstance(CommentsCallback paramCommentsCallback, ArticleConfiguration paramArticleConfiguration)
  {
    return new CommentButtonViewRenderer(paramCommentsCallback, paramArticleConfiguration);
  }
  
  public CommentButtonViewRenderer get()
  {
    // Both providers are queried again on every call.
    return newInstance((CommentsCallback)this.commentsCallbackProvider.get(), (ArticleConfiguration)this.articleConfigurationProvider.get());
  }
}
