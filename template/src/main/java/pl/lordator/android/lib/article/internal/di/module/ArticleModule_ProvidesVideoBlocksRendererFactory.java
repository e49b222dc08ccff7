/*
 * Builds a VideoBlocksRenderer for dependency injection by delegating to the ArticleModule
 * instance it holds. The module and the providers for Context, NetworkInfo and SettingsProvider
 * are fixed at construction. Each get() asks every provider for its current value and hands them,
 * with the module, to the static helper. That helper invokes the module's factory method and
 * refuses a null result. No renderer is cached here, so every get() runs the module method again.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesVideoBlocksRendererFactory implements Factory<VideoBlocksRenderer> {
  private final ArticleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public ArticleModule_ProvidesVideoBlocksRendererFactory(ArticleModule module,
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ArticleModule_ProvidesVideoBlocksRendererFactory create(ArticleModule module,
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new ArticleModule_ProvidesVideoBlocksRendererFactory(module, contextProvider, networkInfoProvider, settingsProvider);
  }

  public static VideoBlocksRenderer providesVideoBlocksRenderer(ArticleModule instance,
      Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
    // A null from the module method raises a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoBlocksRenderer(context, networkInfo, settingsProvider));
  }

  @Override
  public VideoBlocksRenderer get() {
    return providesVideoBlocksRenderer(module, contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
  }
}
