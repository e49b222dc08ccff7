/*
 * Fills MainNavigationView's two injected fields from providers: the named item decoration and the
 * app configuration. injectMembers asks each provider for a value at call time and writes it
 * straight into the public field, decoration first and configuration second. The static inject
 * methods set one field each. MainNavigationView reads both fields right after its constructor
 * calls inject, so they must be set by then.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class MainNavigationView_MembersInjector implements MembersInjector<MainNavigationView> {
  private final Provider<RecyclerView.ItemDecoration> listDecorationProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public MainNavigationView_MembersInjector(
      Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.listDecorationProvider = listDecorationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<MainNavigationView> create(
      Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new MainNavigationView_MembersInjector(listDecorationProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(MainNavigationView instance) {
    // Each call asks the providers for values anew, and nothing is cached in this class.
    injectListDecoration(instance, listDecorationProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  @Named("itemDecorationNavigation")
  public static void injectListDecoration(MainNavigationView instance,
      RecyclerView.ItemDecoration listDecoration) {
    instance.listDecoration = listDecoration;
  }

  public static void injectAppConfiguration(MainNavigationView instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
