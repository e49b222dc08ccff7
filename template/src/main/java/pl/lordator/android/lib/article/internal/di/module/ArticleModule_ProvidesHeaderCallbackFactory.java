/*
 * Provides a HeaderCallback to a Dagger graph by asking the ArticleModule for it on each get().
 * This factory has no other inputs and stores no result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesHeaderCallbackFactory implements Factory<HeaderCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesHeaderCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public HeaderCallback get() {
    return providesHeaderCallback(module);
  }

  public static ArticleModule_ProvidesHeaderCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesHeaderCallbackFactory(module);
  }

  /**
   * Static entry that gives the same result as get(). If the module returns null, Dagger's
   * Preconditions throws a NullPointerException instead of returning it.
   */
  public static HeaderCallback providesHeaderCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderCallback());
  }
}
