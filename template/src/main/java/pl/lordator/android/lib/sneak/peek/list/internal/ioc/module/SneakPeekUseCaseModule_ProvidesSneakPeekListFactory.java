/*
 * Dagger factory for the module's UseCase binding: get() takes a GetSneakPeekList from its
 * provider and hands it, with the stored module, to the static providesSneakPeekList, which calls
 * the module method and checks the result.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

public final class SneakPeekUseCaseModule_ProvidesSneakPeekListFactory implements Factory<UseCase> {
  private final SneakPeekUseCaseModule module;

  private final Provider<GetSneakPeekList> getSneakPeekListProvider;

  public SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(
      SneakPeekUseCaseModule module,
      Provider<GetSneakPeekList> getSneakPeekListProvider) {
    this.module = module;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
  }

  @Override
  public UseCase get() {
    return providesSneakPeekList(module, getSneakPeekListProvider.get());
  }

  public static SneakPeekUseCaseModule_ProvidesSneakPeekListFactory create(
      SneakPeekUseCaseModule module,
      Provider<GetSneakPeekList> getSneakPeekListProvider) {
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(module, getSneakPeekListProvider);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException with the given message if the module method
   * returns null, so a null UseCase fails here rather than at the injection site.
   */
  public static UseCase providesSneakPeekList(SneakPeekUseCaseModule instance, GetSneakPeekList getSneakPeekList) {
    return Preconditions.checkNotNull(instance.providesSneakPeekList(getSneakPeekList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
