/*
 * Makes the ArticleModule's Context available to the graph. The LayoutInflater,
 * LocalBroadcastManager and NetworkInfo factories in this package read it through a Provider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesContextFactory implements Factory<Context> {
  private final ArticleModule module;

  public ArticleModule_ProvidesContextFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ArticleModule_ProvidesContextFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesContextFactory(module);
  }

  /**
   * A null Context from the module raises a NullPointerException here, before any dependent
   * factory can use it.
   */
  public static Context providesContext(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
