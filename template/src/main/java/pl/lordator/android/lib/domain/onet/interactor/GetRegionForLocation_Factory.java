/*
 * Implements Dagger's Factory for GetRegionForLocation, keeping a provider for each of its three
 * dependencies and turning them into a use case only when get is called. Unlike the other
 * factories here, the arguments follow this use case's own constructor order: thread executor,
 * post-execution thread, then region repository. Any reordering of parameters here must match that
 * constructor.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetRegionForLocation_Factory implements Factory<GetRegionForLocation> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public GetRegionForLocation_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling any of them.
   */
  public static GetRegionForLocation_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new GetRegionForLocation_Factory(
        threadExecutorProvider, postExecutionThreadProvider, regionRepositoryProvider);
  }

  public static GetRegionForLocation newInstance(
        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RegionRepository regionRepository) {
    return new GetRegionForLocation(
        threadExecutor, postExecutionThread, regionRepository);
  }

  @Override
  public GetRegionForLocation get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), regionRepositoryProvider.get());
  }
}
