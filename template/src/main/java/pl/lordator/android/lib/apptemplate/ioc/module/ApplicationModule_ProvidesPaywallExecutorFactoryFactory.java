/*
 * Builds the PaywallExecutorFactory that the graph injects, from three inputs. get() reads the
 * Piano configuration, the ComposerRequestProvider and the RemoteConfiguration from their
 * providers in that order. It then passes them with the held module to the static
 * providesPaywallExecutorFactory, which calls the module and checks the result for null. The class
 * stores only the module and the three providers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the PaywallExecutorFactory from the Piano configuration, a ComposerRequestProvider and
 * the RemoteConfiguration. The doubled Factory in the class name comes from the provided type
 * being a factory itself.
 */
public final class ApplicationModule_ProvidesPaywallExecutorFactoryFactory implements Factory<PaywallExecutorFactory> {
  private final ApplicationModule module;

  /**
   * Gives the app template's nested PianoConfiguration type, which is the first argument to the
   * module.
   */
  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  /**
   * A Provider of ComposerRequestProvider. get() unwraps it so that the module receives the
   * ComposerRequestProvider itself.
   */
  private final Provider<ComposerRequestProvider> composerRequestProvider;

  /**
   * Source of the RemoteConfiguration, the third argument to the module.
   */
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public ApplicationModule_ProvidesPaywallExecutorFactoryFactory(ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<ComposerRequestProvider> composerRequestProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.composerRequestProvider = composerRequestProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public PaywallExecutorFactory get() {
    // All three providers are read on every call and nothing is cached, so the module method runs
    // once per get().
    return providesPaywallExecutorFactory(module, pianoConfigurationProvider.get(), composerRequestProvider.get(), remoteConfigurationProvider.get());
  }

  public static ApplicationModule_ProvidesPaywallExecutorFactoryFactory create(
      ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<ComposerRequestProvider> composerRequestProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new ApplicationModule_ProvidesPaywallExecutorFactoryFactory(module, pianoConfigurationProvider, composerRequestProvider, remoteConfigurationProvider);
  }

  /**
   * Static form for callers that already hold all three values. They reach the module unchanged.
   */
  public static PaywallExecutorFactory providesPaywallExecutorFactory(ApplicationModule instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      ComposerRequestProvider composerRequestProvider,
      RemoteConfiguration remoteConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaywallExecutorFactory(pianoConfiguration, composerRequestProvider, remoteConfiguration));
  }
}
