/*
 * Dagger factory for AppSettingsProvider. get() pulls a Context and a PushSettingsProvider from
 * their providers on every call and builds a new instance. create() wraps the two providers, and
 * newInstance() builds directly from values the caller already has, without going through
 * providers.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

import dagger.internal.Factory;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PushSettingsProvider> pushSettingsProvider;

  public AppSettingsProvider_Factory(Provider<Context> contextProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    this.contextProvider = contextProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  @Override
  public AppSettingsProvider get() {
    // Both providers are asked afresh on each get(), so any scoping comes from them and not from
    // this factory.
    return newInstance(contextProvider.get(), pushSettingsProvider.get());
  }

  public static AppSettingsProvider_Factory create(Provider<Context> contextProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    return new AppSettingsProvider_Factory(contextProvider, pushSettingsProvider);
  }

  public static AppSettingsProvider newInstance(Context context,
      PushSettingsProvider pushSettingsProvider) {
    return new AppSettingsProvider(context, pushSettingsProvider);
  }
}
