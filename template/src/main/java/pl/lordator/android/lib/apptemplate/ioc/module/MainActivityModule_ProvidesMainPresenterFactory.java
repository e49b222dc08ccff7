/*
 * Adapts the static MainActivityModule.providesMainPresenter to Dagger's Factory interface so a
 * component can obtain a MainPresenter on demand. The constructor only stores six providers and
 * resolves none of them. get() pulls one value from each provider and passes them to the static
 * providesMainPresenter. That method can also be called directly with ready-made dependencies, and
 * on either path the module's result is null-checked before it is returned.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory caches nothing. Each Provider field is asked for a value on every get() call, so
 * whether a dependency is shared or built anew is up to that provider.
 */
public final class MainActivityModule_ProvidesMainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<PrefetchUtil> prefetchUtilProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public MainActivityModule_ProvidesMainPresenterFactory(Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider, Provider<FetchController> fetchControllerProvider, Provider<PrefetchUtil> prefetchUtilProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.prefetchUtilProvider = prefetchUtilProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the later ones are never queried and no presenter is built.
    return providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), prefetchUtilProvider.get(), remoteConfigurationProvider.get(), postExecutionThreadProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Works the same as the constructor. Callers must pass the providers in the same order as the
   * parameters, since several of them could not be told apart by position alone.
   */
  public static MainActivityModule_ProvidesMainPresenterFactory create(Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider, Provider<FetchController> fetchControllerProvider, Provider<PrefetchUtil> prefetchUtilProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new MainActivityModule_ProvidesMainPresenterFactory(applicationPrefetchControllerProvider, fetchControllerProvider, prefetchUtilProvider, remoteConfigurationProvider, postExecutionThreadProvider, appConfigurationProvider);
  }

  /**
   * No MainActivityModule instance is needed because the module method is static.
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
   * never reaches an injection site.
   */
  public static MainPresenter providesMainPresenter(ApplicationPrefetchController applicationPrefetchController, FetchController fetchController, PrefetchUtil prefetchUtil, RemoteConfiguration remoteConfiguration, PostExecutionThread postExecutionThread, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesMainPresenter(applicationPrefetchController, fetchController, prefetchUtil, remoteConfiguration, postExecutionThread, appConfiguration));
  }
}
