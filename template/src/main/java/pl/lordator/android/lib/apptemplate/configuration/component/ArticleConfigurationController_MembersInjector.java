/*
 * Fills the two injectable fields of an ArticleConfigurationController, its SneakPeekRepository
 * and its Context, from Dagger providers. An instance built through create keeps both providers,
 * and injectMembers asks each one for a value and passes it to a static setter. Code that already
 * holds the values can call those setters directly.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class ArticleConfigurationController_MembersInjector implements MembersInjector<ArticleConfigurationController> {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ArticleConfigurationController_MembersInjector(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleConfigurationController> create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider, Provider<Context> contextProvider) {
    return new ArticleConfigurationController_MembersInjector(sneakPeekRepositoryProvider, contextProvider);
  }

  /**
   * Assigns the field directly, so the controller's context field must stay reachable from this
   * package.
   */
  public static void injectContext(ArticleConfigurationController articleConfigurationController,
      Context context) {
    articleConfigurationController.context = context;
  }

  public static void injectSneakPeekRepository(
      ArticleConfigurationController articleConfigurationController,
      SneakPeekRepository sneakPeekRepository) {
    articleConfigurationController.sneakPeekRepository = sneakPeekRepository;
  }

  @Override
  public void injectMembers(ArticleConfigurationController articleConfigurationController) {
    injectSneakPeekRepository(articleConfigurationController, this.sneakPeekRepositoryProvider.get());
    injectContext(articleConfigurationController, this.contextProvider.get());
  }
}
