/*
 * Supplies a CategoriesSettingsRepository to Dagger: get() takes a
 * CategoriesDataSettingsRepository from its provider and hands it, with the stored module, to the
 * static method, which calls RepositoryModule.providesCategoriesSettingsRepository and rejects
 * null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory
    implements Factory<CategoriesSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

  public RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(RepositoryModule module,
      Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider) {
    this.module = module;
    this.categoriesDataSettingsRepositoryProvider = categoriesDataSettingsRepositoryProvider;
  }

  public static RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider) {
    // Only stores the two references; the provider is not consulted until get() runs.
    return new RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(module, categoriesDataSettingsRepositoryProvider);
  }

  public static CategoriesSettingsRepository providesCategoriesSettingsRepository(
      RepositoryModule module, CategoriesDataSettingsRepository repository) {
    // The static form serves callers that already hold a resolved data repository; a null module
    // result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesCategoriesSettingsRepository(repository));
  }

  @Override
  public CategoriesSettingsRepository get() {
    // No caching: each call repeats the provider lookup and the module call.
    return providesCategoriesSettingsRepository(module, categoriesDataSettingsRepositoryProvider.get());
  }
}
