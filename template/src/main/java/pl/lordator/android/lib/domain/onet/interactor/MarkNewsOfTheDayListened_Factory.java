/*
 * Implements Dagger's Factory for MarkNewsOfTheDayListened, holding one provider for each
 * constructor dependency. The public constructor and the static create both just store the
 * providers. newInstance builds the use case from resolved values in repository, executor,
 * post-execution-thread order, and get resolves the providers and forwards them to newInstance.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class MarkNewsOfTheDayListened_Factory implements Factory<MarkNewsOfTheDayListened> {
  /**
   * Stored unresolved, so if a provider returns different objects over time, later get calls
   * reflect that.
   */
  private final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MarkNewsOfTheDayListened_Factory(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MarkNewsOfTheDayListened_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MarkNewsOfTheDayListened_Factory(
        newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static MarkNewsOfTheDayListened newInstance(
        NewsOfTheDayRepository newsOfTheDayRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new MarkNewsOfTheDayListened(
        newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public MarkNewsOfTheDayListened get() {
    return newInstance(
        newsOfTheDayRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
