/*
 * Builds SaveCategoriesSettings instances for Dagger from three providers, one per constructor
 * argument. create wraps the providers in a factory, and each get() call asks every provider for a
 * value and passes the values to newInstance. Whether the repository and executors are shared
 * between instances depends on how those providers are bound. newInstance calls the constructor
 * directly and needs no providers.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SaveCategoriesSettings_Factory implements Factory<SaveCategoriesSettings> {
    /**
     * Providers are kept rather than their values, so nothing is resolved until get() runs.
     */
    private final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SaveCategoriesSettings_Factory(Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SaveCategoriesSettings get() {
        // A new SaveCategoriesSettings is constructed on every call; this factory caches nothing.
        return newInstance(categoriesSettingsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static SaveCategoriesSettings_Factory create(
            Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SaveCategoriesSettings_Factory(categoriesSettingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Arguments go to the constructor in the same order: repository, thread executor,
     * post-execution thread.
     */
    public static SaveCategoriesSettings newInstance(CategoriesSettingsRepository categoriesSettingsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SaveCategoriesSettings(categoriesSettingsRepository, threadExecutor, postExecutionThread);
    }
}
