/*
 * Wraps the ArticleModule's BlocksCallback in a Dagger Factory. Every get() delegates straight to
 * the module method, and nothing is cached here.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesBlocksCallbackFactory implements Factory<BlocksCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesBlocksCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public BlocksCallback get() {
    return providesBlocksCallback(module);
  }

  public static ArticleModule_ProvidesBlocksCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesBlocksCallbackFactory(module);
  }

  /**
   * Static version of get() for callers that already hold a module. If the module method returns
   * null, Dagger's Preconditions throws a NullPointerException.
   */
  public static BlocksCallback providesBlocksCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlocksCallback());
  }
}
