/*
 * Builds NewsListFromTagPresenter objects from four providers: the tag list use case, a thread
 * executor, an image URL provider and an observable use case. create and the constructor only
 * store the providers, so no dependency is fetched until get runs.
 */
package pl.lordator.android.lib.apptemplate.tag;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class NewsListFromTagPresenter_Factory implements Factory<NewsListFromTagPresenter> {
  private final Provider<GetTagList> getTagListProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ObservableUseCase> observableUseCaseProvider;

  public NewsListFromTagPresenter_Factory(Provider<GetTagList> getTagListProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider) {
    this.getTagListProvider = getTagListProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
  }

  public static NewsListFromTagPresenter_Factory create(Provider<GetTagList> getTagListProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider) {
    return new NewsListFromTagPresenter_Factory(getTagListProvider, threadExecutorProvider, imageUrlProvider, observableUseCaseProvider);
  }

  /**
   * Takes ready values in the constructor's parameter order, so callers that already hold the
   * dependencies can build a presenter without providers.
   */
  public static NewsListFromTagPresenter newInstance(GetTagList getTagList,
      ThreadExecutor threadExecutor, ImageUrlProvider imageUrlProvider,
      ObservableUseCase observableUseCase) {
    return new NewsListFromTagPresenter(getTagList, threadExecutor, imageUrlProvider, observableUseCase);
  }

  @Override
  public NewsListFromTagPresenter get() {
    // Every get call asks each provider afresh, in the order tag list, executor, image URL,
    // observable use case, and returns a new presenter. Two calls give two separate presenters,
    // and whether they share parts depends only on how each provider scopes its value.
    return newInstance(getTagListProvider.get(), threadExecutorProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get());
  }
}
