/*
 * Dagger factory for EnvironmentInterceptor. get() asks the RemoteConfiguration provider for a
 * value and passes it to newInstance, while the static create and newInstance let callers build
 * the factory or an interceptor directly.
 */
package pl.lordator.android.lib.apptemplate.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class EnvironmentInterceptor_Factory implements Factory<EnvironmentInterceptor> {
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public EnvironmentInterceptor_Factory(Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  public static EnvironmentInterceptor_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new EnvironmentInterceptor_Factory(remoteConfigurationProvider);
  }

  public static EnvironmentInterceptor newInstance(RemoteConfiguration remoteConfiguration) {
    return new EnvironmentInterceptor(remoteConfiguration);
  }

  @Override
  public EnvironmentInterceptor get() {
    // Nothing is cached here, so every call builds a new interceptor.
    return newInstance(remoteConfigurationProvider.get());
  }
}
