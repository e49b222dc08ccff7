/*
 * Supplies GetMagazine objects by holding providers for the magazine repository and the two
 * executors. create() and the constructor only store the providers. get() calls each provider in
 * constructor order and passes the results through newInstance.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Keeps providers rather than instances. Every get() asks each provider again and builds a new
 * GetMagazine.
 */
public final class GetMagazine_Factory implements Factory<GetMagazine> {
  /**
   * These final provider fields are assigned once in the constructor and are first called in
   * get().
   */
  private final Provider<MagazineRepository> magazineRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMagazine_Factory(Provider<MagazineRepository> magazineRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.magazineRepositoryProvider = magazineRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call returns a new factory. No single instance is shared, unlike
   * CategoriesMerger_Factory.
   */
  public static GetMagazine_Factory create(Provider<MagazineRepository> magazineRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMagazine_Factory(magazineRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from ready dependencies and bypasses the stored providers.
   */
  public static GetMagazine newInstance(MagazineRepository magazineRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // GetMagazine passes both executors to its UseCase superclass and keeps only the repository,
    // which buildUseCaseObservable later calls with a NextQuery and a refresh flag.
    return new GetMagazine(magazineRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetMagazine get() {
    // Argument order must match the GetMagazine constructor: repository, thread executor,
    // post-execution thread.
    return newInstance(magazineRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
