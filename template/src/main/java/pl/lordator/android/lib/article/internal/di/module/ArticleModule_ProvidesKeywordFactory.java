/*
 * Binds a String to the graph by returning the ArticleModule's keyword value on each get(). This
 * factory does no caching.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesKeywordFactory implements Factory<String> {
  private final ArticleModule module;

  public ArticleModule_ProvidesKeywordFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesKeyword(module);
  }

  public static ArticleModule_ProvidesKeywordFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesKeywordFactory(module);
  }

  /**
   * A null keyword from the module is rejected here with a NullPointerException from Dagger's
   * Preconditions.
   */
  public static String providesKeyword(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesKeyword());
  }
}
