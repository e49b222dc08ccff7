/*
 * Converts the app template's Piano configuration into the paywall library's Piano configuration
 * for injection. get() reads the template configuration from its provider and passes it with the
 * held module to providesPianoLibConfiguration, which calls the module and rejects null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Maps the app template's PianoConfiguration to the paywall library's PianoConfiguration. The two
 * types share a simple name, so the imports decide which one is meant where.
 */
public final class ApplicationModule_ProvidesPianoLibConfigurationFactory implements Factory<PianoConfiguration> {
  private final ApplicationModule module;

  /**
   * This provider holds the template's nested type, which is the input. The factory's own type
   * parameter is the library type, which is the output.
   */
  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  public ApplicationModule_ProvidesPianoLibConfigurationFactory(ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PianoConfiguration get() {
    // Each call reads the provider and runs the module's conversion again, and no result is kept.
    return providesPianoLibConfiguration(module, pianoConfigurationProvider.get());
  }

  public static ApplicationModule_ProvidesPianoLibConfigurationFactory create(
      ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
    return new ApplicationModule_ProvidesPianoLibConfigurationFactory(module, pianoConfigurationProvider);
  }

  public static PianoConfiguration providesPianoLibConfiguration(ApplicationModule instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPianoLibConfiguration(pianoConfiguration));
  }
}
