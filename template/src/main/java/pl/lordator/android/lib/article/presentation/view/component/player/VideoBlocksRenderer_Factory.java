/*
 * Builds VideoBlocksRenderer instances for dependency injection. create wraps three providers.
 * Each get() asks every provider for a current value and constructs a new renderer through
 * newInstance, so this class caches no instance.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.Factory;

public final class VideoBlocksRenderer_Factory implements Factory<VideoBlocksRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public VideoBlocksRenderer_Factory(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VideoBlocksRenderer get() {
    // Providers are queried in constructor-parameter order: context, network info, then settings.
    return newInstance(contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
  }

  public static VideoBlocksRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    return new VideoBlocksRenderer_Factory(contextProvider, networkInfoProvider, settingsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a renderer without going through
   * providers.
   */
  public static VideoBlocksRenderer newInstance(Context context, NetworkInfo networkInfo,
      SettingsProvider settingsProvider) {
    return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
  }
}
