/*
 * Supplies an ArticleConfiguration to a Dagger graph by calling the ArticleModule's provider
 * method on every get(), with no caching in this factory. Several other factories in this package
 * take a Provider of this configuration, so a null here would fail before any of them can run.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesArticleConfigurationFactory implements Factory<ArticleConfiguration> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleConfigurationFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration get() {
    return providesArticleConfiguration(module);
  }

  public static ArticleModule_ProvidesArticleConfigurationFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleConfigurationFactory(module);
  }

  /**
   * Static form of get() that any caller holding a module can use. If the module returns null,
   * Dagger's Preconditions throws a NullPointerException at this point instead of passing the null
   * on.
   */
  public static ArticleConfiguration providesArticleConfiguration(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleConfiguration());
  }
}
