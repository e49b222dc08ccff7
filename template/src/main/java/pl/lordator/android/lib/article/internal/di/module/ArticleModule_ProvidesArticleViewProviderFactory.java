/*
 * Hands out an ArticleViewProvider by asking the ArticleModule for one each time get() is called.
 * It needs nothing besides the module, and this factory caches nothing.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesArticleViewProviderFactory implements Factory<ArticleViewProvider> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleViewProviderFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleViewProvider get() {
    return providesArticleViewProvider(module);
  }

  public static ArticleModule_ProvidesArticleViewProviderFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleViewProviderFactory(module);
  }

  /**
   * Static route to the same module call as get(). A null result from the module raises a
   * NullPointerException through Dagger's Preconditions instead of being returned.
   */
  public static ArticleViewProvider providesArticleViewProvider(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleViewProvider());
  }
}
