/*
 * Dagger factory that builds a SearchListPresenter from four dependencies: a GetSearchList
 * interactor, a thread executor, an image URL provider and an observable use case. get() takes one
 * value from each provider and passes them to the constructor in that order. No instance is cached
 * here, so every get() call yields a new presenter. create wraps the providers, and newInstance
 * builds a presenter straight from values.
 */
package pl.lordator.android.lib.apptemplate.search;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

public final class SearchListPresenter_Factory implements Factory<SearchListPresenter> {
  private final Provider<GetSearchList> getSearchListProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ObservableUseCase> observableUseCaseProvider;

  public SearchListPresenter_Factory(Provider<GetSearchList> getSearchListProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider) {
    this.getSearchListProvider = getSearchListProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
  }

  @Override
  public SearchListPresenter get() {
    // The order of the provider values must match the SearchListPresenter constructor's
    // parameters, since three of the four types could not be told apart if swapped only by
    // position.
    return newInstance(getSearchListProvider.get(), threadExecutorProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get());
  }

  public static SearchListPresenter_Factory create(Provider<GetSearchList> getSearchListProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider) {
    return new SearchListPresenter_Factory(getSearchListProvider, threadExecutorProvider, imageUrlProvider, observableUseCaseProvider);
  }

  /**
   * Builds directly from values, so other code can construct a presenter without providers.
   */
  public static SearchListPresenter newInstance(GetSearchList getSearchList,
      ThreadExecutor threadExecutor, ImageUrlProvider imageUrlProvider,
      ObservableUseCase observableUseCase) {
    return new SearchListPresenter(getSearchList, threadExecutor, imageUrlProvider, observableUseCase);
  }
}
