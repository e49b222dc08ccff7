/*
 * Wraps the ArticleModule's RelatedCallback in a Dagger Factory. Each get() calls the module
 * method anew, and the callback needs no other dependency.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesRelatedCallbackFactory implements Factory<RelatedCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesRelatedCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public RelatedCallback get() {
    return providesRelatedCallback(module);
  }

  public static ArticleModule_ProvidesRelatedCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesRelatedCallbackFactory(module);
  }

  /**
   * Usable without a factory instance. If the module returns null, Dagger's Preconditions throws a
   * NullPointerException.
   */
  public static RelatedCallback providesRelatedCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedCallback());
  }
}
