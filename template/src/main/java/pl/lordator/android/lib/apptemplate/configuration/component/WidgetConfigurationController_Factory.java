/*
 * Dagger factory for WidgetConfigurationController that keeps providers for the repository,
 * GetConfig, ThreadExecutor, Context and DetailsModelMapper. On each get it resolves all five in
 * constructor order and passes them to newInstance, producing a new controller per call.
 * newInstance can also build a controller directly from values already in hand.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

/**
 * Used by the graph wherever a provider of the controller is required.
 */
public final class WidgetConfigurationController_Factory implements Factory<WidgetConfigurationController> {
  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<GetConfig> getConfigProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DetailsModelMapper> mapperProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public WidgetConfigurationController_Factory(Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<GetConfig> getConfigProvider, Provider<ThreadExecutor> executorProvider,
      Provider<Context> contextProvider, Provider<DetailsModelMapper> mapperProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.getConfigProvider = getConfigProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  public static WidgetConfigurationController_Factory create(
      Provider<WidgetRepository> widgetRepositoryProvider, Provider<GetConfig> getConfigProvider,
      Provider<ThreadExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<DetailsModelMapper> mapperProvider) {
    return new WidgetConfigurationController_Factory(widgetRepositoryProvider, getConfigProvider, executorProvider, contextProvider, mapperProvider);
  }

  /**
   * Parameter order matches the controller constructor; the Context given here is the one later
   * used to launch SplashActivity from widget clicks.
   */
  public static WidgetConfigurationController newInstance(WidgetRepository widgetRepository,
      GetConfig getConfig, ThreadExecutor executor, Context context, DetailsModelMapper mapper) {
    return new WidgetConfigurationController(widgetRepository, getConfig, executor, context, mapper);
  }

  @Override
  public WidgetConfigurationController get() {
    // Providers are resolved left to right, and if one throws, no controller is built.
    return newInstance(widgetRepositoryProvider.get(), getConfigProvider.get(), executorProvider.get(), contextProvider.get(), mapperProvider.get());
  }
}
