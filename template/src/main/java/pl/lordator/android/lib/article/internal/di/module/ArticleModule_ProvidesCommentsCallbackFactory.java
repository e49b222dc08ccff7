/*
 * Supplies a CommentsCallback by delegating each get() to the ArticleModule. The module is the
 * only input, and this class keeps no result between calls.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesCommentsCallbackFactory implements Factory<CommentsCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesCommentsCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public CommentsCallback get() {
    return providesCommentsCallback(module);
  }

  public static ArticleModule_ProvidesCommentsCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesCommentsCallbackFactory(module);
  }

  /**
   * Calls the module's provider method and rejects a null result with a NullPointerException from
   * Dagger's Preconditions, so callers never have to check for null.
   */
  public static CommentsCallback providesCommentsCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommentsCallback());
  }
}
