/*
 * Exposes the ArticleModule's TextCallback through a Dagger Factory. Every get() calls the module
 * method again and keeps no result between calls.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesTextCallbackFactory implements Factory<TextCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesTextCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public TextCallback get() {
    return providesTextCallback(module);
  }

  public static ArticleModule_ProvidesTextCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesTextCallbackFactory(module);
  }

  /**
   * A null TextCallback from the module is rejected with a NullPointerException by Dagger's
   * Preconditions.
   */
  public static TextCallback providesTextCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTextCallback());
  }
}
