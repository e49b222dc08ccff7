/*
 * Builds the Account for the dependency graph from three inputs. get() takes one value from each
 * provider, in the order application, app configuration, OnetKonto configuration. It passes them
 * with the held module to providesAccount, which calls the module and rejects a null result. The
 * factory stores only the module and the providers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the Account from the Application, the app configuration and the OnetKonto
 * configuration. Each of the three comes from its own provider.
 */
public final class ApplicationModule_ProvidesAccountFactory implements Factory<Account> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Despite its generic name, this provider supplies the OnetKonto configuration, which becomes
   * the third argument to the module.
   */
  private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> configurationProvider;

  public ApplicationModule_ProvidesAccountFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Account get() {
    // Each call reads all three providers afresh. Nothing is cached here, so whether the same
    // Account comes back depends on the providers and the module.
    return providesAccount(module, applicationProvider.get(), appConfigurationProvider.get(), configurationProvider.get());
  }

  public static ApplicationModule_ProvidesAccountFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> configurationProvider) {
    return new ApplicationModule_ProvidesAccountFactory(module, applicationProvider, appConfigurationProvider, configurationProvider);
  }

  /**
   * Static form that get() uses. It passes the three values to the module unchanged.
   */
  public static Account providesAccount(ApplicationModule instance, Application application,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Account.
    return Preconditions.checkNotNullFromProvides(instance.providesAccount(application, appConfiguration, onetKontoConfiguration));
  }
}
