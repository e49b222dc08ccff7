/*
 * Supplies an androidx LocalBroadcastManager by passing a Context, pulled from the injected
 * Provider on each get(), to the ArticleModule. The Context is always fetched before the module
 * method runs, so any failure in obtaining it comes first.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final ArticleModule module;

  /**
   * Queried again on every get(). Which Context arrives depends on how that binding is set up
   * upstream, for example through ArticleModule_ProvidesContextFactory.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesLocalBroadcastManagerFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return providesLocalBroadcastManager(module, contextProvider.get());
  }

  public static ArticleModule_ProvidesLocalBroadcastManagerFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager providesLocalBroadcastManager(ArticleModule instance,
      Context context) {
    // Returns the module's manager unchanged, but a null result becomes a NullPointerException
    // from Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalBroadcastManager(context));
  }
}
