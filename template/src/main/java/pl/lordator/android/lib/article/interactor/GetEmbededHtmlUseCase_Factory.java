package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Dagger factory that builds GetEmbededHtmlUseCase from three providers. get asks each provider
 * for a value, in the order thread executor, post-execution thread, context, and passes the three
 * values to newInstance. Each get therefore returns a new use case, not a shared one. create is a
 * static alternative to the constructor, and newInstance builds a use case straight from ready
 * values.
 */
public final class GetEmbededHtmlUseCase_Factory implements Factory<GetEmbededHtmlUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> contextProvider;

  public GetEmbededHtmlUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetEmbededHtmlUseCase get() {
    // The providers are queried on every get call, not once in the constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get());
  }

  public static GetEmbededHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetEmbededHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  public static GetEmbededHtmlUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, Context context) {
    return new GetEmbededHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}
