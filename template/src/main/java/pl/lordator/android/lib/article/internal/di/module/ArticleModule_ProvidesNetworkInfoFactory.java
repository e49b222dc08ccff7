/*
 * Provides a NetworkInfo object built by the ArticleModule from a Context. Each get() pulls the
 * Context from the injected Provider and then calls the module, with no caching between calls.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
  private final ArticleModule module;

  /**
   * Read lazily on each get(). The factory can therefore be wired before a Context is available.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesNetworkInfoFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfo get() {
    return providesNetworkInfo(module, contextProvider.get());
  }

  public static ArticleModule_ProvidesNetworkInfoFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesNetworkInfoFactory(module, contextProvider);
  }

  public static NetworkInfo providesNetworkInfo(ArticleModule instance, Context context) {
    // If the module returns null, Dagger's Preconditions throws a NullPointerException, so
    // injection targets never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkInfo(context));
  }
}
