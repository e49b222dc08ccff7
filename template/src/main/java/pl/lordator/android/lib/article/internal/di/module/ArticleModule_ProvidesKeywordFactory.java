package pl.lordator.android.lib.article.internal.di.module;

import injection.Factory2;
import injection.NullChecks;

/**
 * Supplies a plain String from the module. get() calls providesKeyword every time instead of
 * keeping the first value.
 */
public final class ArticleModule_ProvidesKeywordFactory implements Factory2<String> {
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

  public static String providesKeyword(ArticleModule instance) {
    return NullChecks.checkNotNullFromProvides(instance.providesKeyword());
  }
}
