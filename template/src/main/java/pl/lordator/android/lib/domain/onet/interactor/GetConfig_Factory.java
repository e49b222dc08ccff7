/*
 * Supplies GetConfig objects to the dependency graph by holding one provider for each of the five
 * GetConfig constructor dependencies. create() and the public constructor only store those
 * providers and never call them. A provider is first asked for a value when get() runs, and its
 * result then goes through newInstance into the GetConfig constructor. The factory keeps no state
 * besides the five final references.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Keeps providers rather than instances. Every get() asks each provider again and builds a new
 * GetConfig.
 */
public final class GetConfig_Factory implements Factory<GetConfig> {
  /**
   * Each provider field is final and assigned once in the constructor. None is called until get(),
   * so a provider that fails does so only when a GetConfig is requested.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;

  private final Provider<CategoriesMerger> categoriesMergerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No provider is checked for null here. A null one causes a NullPointerException only when get()
   * calls it.
   */
  public GetConfig_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<CategoriesMerger> categoriesMergerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
    this.categoriesMergerProvider = categoriesMergerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a new factory around the given providers, unlike
   * CategoriesMerger_Factory.create(), which hands out one shared instance.
   */
  public static GetConfig_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<CategoriesMerger> categoriesMergerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetConfig_Factory(configRepositoryProvider, categoriesSettingsRepositoryProvider, categoriesMergerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from ready dependencies and bypasses the stored providers.
   */
  public static GetConfig newInstance(ConfigRepository configRepository,
      CategoriesSettingsRepository categoriesSettingsRepository, CategoriesMerger categoriesMerger,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // GetConfig passes the two executors to its TypedUseCase superclass and keeps the repositories
    // and the merger in its own final fields.
    return new GetConfig(configRepository, categoriesSettingsRepository, categoriesMerger, threadExecutor, postExecutionThread);
  }

  @Override
  public GetConfig get() {
    // Argument order must match the GetConfig constructor: config repository, settings repository,
    // merger, then the two executors.
    return newInstance(configRepositoryProvider.get(), categoriesSettingsRepositoryProvider.get(), categoriesMergerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
