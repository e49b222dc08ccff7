/*
 * Produces CategoriesDataSettingsRepository objects. Each get takes a Context from the provider,
 * and the repository built with it reads the default shared preferences of that Context.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds CategoriesDataSettingsRepository from a provider of Context.
 */
public final class CategoriesDataSettingsRepository_Factory
    implements Factory<CategoriesDataSettingsRepository> {
  /**
   * Asked for a Context each time get runs.
   */
  private final Provider<Context> contextProvider;

  public CategoriesDataSettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesDataSettingsRepository get() {
    // The new repository also builds its own JSON adapter in its constructor.
    return newInstance(contextProvider.get());
  }

  public static CategoriesDataSettingsRepository_Factory create(
      Provider<Context> contextProvider) {
    return new CategoriesDataSettingsRepository_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, without a provider.
   */
  public static CategoriesDataSettingsRepository newInstance(Context context) {
    return new CategoriesDataSettingsRepository(context);
  }
}
