/*
 * Yields a LayoutInflater built by the ArticleModule from a Context. On each get() the Context is
 * fetched from the injected Provider first and then passed to the module, so the inflater is
 * always tied to whatever Context that provider currently supplies.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ArticleModule module;

  /**
   * Held as a Provider and read on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesLayoutInflaterFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(module, contextProvider.get());
  }

  public static ArticleModule_ProvidesLayoutInflaterFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLayoutInflaterFactory(module, contextProvider);
  }

  public static LayoutInflater providesLayoutInflater(ArticleModule instance, Context context) {
    // Dagger's Preconditions turns a null inflater from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLayoutInflater(context));
  }
}
