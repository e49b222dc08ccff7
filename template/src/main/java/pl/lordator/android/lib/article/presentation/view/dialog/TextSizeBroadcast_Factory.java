/*
 * Builds TextSizeBroadcast instances for Dagger. An instance holds a provider of
 * LocalBroadcastManager and, on each get(), pulls a manager from it and passes it to the
 * constructor through newInstance.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TextSizeBroadcast_Factory implements Factory<TextSizeBroadcast> {
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public TextSizeBroadcast_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static TextSizeBroadcast_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new TextSizeBroadcast_Factory(localBroadcastManagerProvider);
  }

  /**
   * Static entry point that constructs from an already obtained manager, without going through a
   * provider.
   */
  public static TextSizeBroadcast newInstance(LocalBroadcastManager localBroadcastManager) {
    return new TextSizeBroadcast(localBroadcastManager);
  }

  @Override
  public TextSizeBroadcast get() {
    // Each call creates a new TextSizeBroadcast, and nothing is cached here.
    return newInstance(localBroadcastManagerProvider.get());
  }
}
