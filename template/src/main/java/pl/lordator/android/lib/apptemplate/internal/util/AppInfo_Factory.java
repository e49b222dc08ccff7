/*
 * Builds AppInfo for Dagger: get() takes a Context from the provider on each call and creates a
 * new AppInfo, because this class keeps no instance of its own.
 */
package pl.lordator.android.lib.apptemplate.internal.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppInfo_Factory implements Factory<AppInfo> {
  private final Provider<Context> contextProvider;

  public AppInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfo get() {
    return newInstance(contextProvider.get());
  }

  public static AppInfo_Factory create(Provider<Context> contextProvider) {
    return new AppInfo_Factory(contextProvider);
  }

  /**
   * Static builder that get() uses; code that already holds a Context can call it directly.
   */
  public static AppInfo newInstance(Context context) {
    return new AppInfo(context);
  }
}
