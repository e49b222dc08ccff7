/*
 * Builds GetRecommended objects for dependency injection. The three constructor dependencies go
 * through newInstance, and the repository provider is read only afterwards to fill the public
 * field. Nothing is resolved or checked until get() runs.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Constructs GetRecommended and then injects the repository field. The repository is not a
 * constructor parameter, so this step has to follow construction.
 */
public final class GetRecommended_Factory implements Factory<GetRecommended> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * This provider is not passed to newInstance; only get() reads it, after the object exists.
   */
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  @Override
  public GetRecommended get() {
    // get() never caches anything. Each call builds a new instance and pulls a fresh value from
    // every provider.
    GetRecommended instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
    // Without this step sneakPeekRepository stays null. buildUseCaseObservable would then throw
    // when a list id is configured and the cache is empty, since only that path calls the
    // repository.
    GetRecommended_MembersInjector.injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static GetRecommended_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_Factory(threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider, sneakPeekRepositoryProvider);
  }

  /**
   * Returns an instance whose repository field is still null. A caller that uses this method alone
   * must set sneakPeekRepository itself before the use case builds its observable.
   */
  public static GetRecommended newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new GetRecommended(threadExecutor, postExecutionThread, articleConfiguration);
  }
}
