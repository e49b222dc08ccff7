/*
 * Builds CategorySelectionHost instances for injection: each get() resolves a FetchController from
 * the provider given at construction and passes it to the host's constructor.
 */
package zj;

import ak.CategorySelectionHost;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;

/**
 * Dagger factory for CategorySelectionHost: a new presenter on each get().
 */
public final class CategorySelectionHost_Factory implements dagger.internal.Factory<CategorySelectionHost> {
  private final Provider<FetchController> fetchControllerProvider;

  public CategorySelectionHost_Factory(Provider<FetchController> fetchControllerProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
  }

  @Override
  public CategorySelectionHost get() {
    // The provider is asked on every call, so whether hosts share one FetchController depends on
    // how that provider is scoped.
    return newInstance(fetchControllerProvider.get());
  }

  public static CategorySelectionHost_Factory create(
      Provider<FetchController> fetchControllerProvider) {
    return new CategorySelectionHost_Factory(fetchControllerProvider);
  }

  public static CategorySelectionHost newInstance(FetchController fetchController) {
    return new CategorySelectionHost(fetchController);
  }
}
