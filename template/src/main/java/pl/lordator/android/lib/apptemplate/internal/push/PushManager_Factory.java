/*
 * Factory for PushManager built from the settings and push library providers. The component wraps
 * it in DoubleCheck, so the push receiver, the splash and onboarding screens and the settings
 * presenter all share one manager.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;

public final class PushManager_Factory implements Factory<PushManager> {
  /**
   * Like the component field of the same name, this drops the Provider suffix because the bound
   * type already ends in Provider.
   */
  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<PushLibrary> pushLibraryProvider;

  public PushManager_Factory(Provider<AppSettingsProvider> appSettingsProvider,
      Provider<PushLibrary> pushLibraryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.pushLibraryProvider = pushLibraryProvider;
  }

  @Override
  public PushManager get() {
    // Both providers are read on every get(), so without outer caching each PushManager can hold a
    // different settings object and push library.
    return newInstance(appSettingsProvider.get(), pushLibraryProvider.get());
  }

  public static PushManager_Factory create(Provider<AppSettingsProvider> appSettingsProvider,
      Provider<PushLibrary> pushLibraryProvider) {
    return new PushManager_Factory(appSettingsProvider, pushLibraryProvider);
  }

  public static PushManager newInstance(AppSettingsProvider appSettingsProvider,
      PushLibrary pushLibrary) {
    return new PushManager(appSettingsProvider, pushLibrary);
  }
}
