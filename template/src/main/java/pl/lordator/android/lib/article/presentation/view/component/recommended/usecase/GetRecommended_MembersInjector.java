/*
 * Dagger members injector for GetRecommended. It keeps a SneakPeekRepository provider and, on each
 * injectMembers call, takes a value from the provider and assigns it to the instance's public
 * field. The static helper does the same assignment when the caller already holds a repository.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class GetRecommended_MembersInjector implements MembersInjector<GetRecommended> {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_MembersInjector(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  public static MembersInjector<GetRecommended> create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_MembersInjector(sneakPeekRepositoryProvider);
  }

  @Override
  public void injectMembers(GetRecommended instance) {
    injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
  }

  public static void injectSneakPeekRepository(GetRecommended instance,
      SneakPeekRepository sneakPeekRepository) {
    instance.sneakPeekRepository = sneakPeekRepository;
  }
}
