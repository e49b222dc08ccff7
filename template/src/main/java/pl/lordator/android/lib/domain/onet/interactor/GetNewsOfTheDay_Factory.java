/*
 * Supplies GetNewsOfTheDay instances through Dagger's Factory contract by holding one provider for
 * each constructor dependency and resolving them only when needed. Callers can wrap providers with
 * create and then call get. They can also skip providers and pass ready values to newInstance.
 * Both paths end in the same three-argument constructor, which takes the repository first, then
 * the background executor, then the post-execution thread.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetNewsOfTheDay_Factory implements Factory<GetNewsOfTheDay> {
  /**
   * Held unresolved until get runs, so each get call asks this provider again rather than reusing
   * a repository cached here.
   */
  private final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNewsOfTheDay_Factory(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetNewsOfTheDay_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNewsOfTheDay_Factory(
        newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetNewsOfTheDay newInstance(
        NewsOfTheDayRepository newsOfTheDayRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetNewsOfTheDay(
        newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetNewsOfTheDay get() {
    return newInstance(
        newsOfTheDayRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
