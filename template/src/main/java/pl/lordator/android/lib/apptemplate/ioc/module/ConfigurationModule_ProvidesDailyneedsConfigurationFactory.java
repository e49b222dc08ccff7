/*
 * Supplies a ListElementsInjectionConfiguration by calling providesDailyneedsConfiguration on
 * ConfigurationModule for every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesDailyneedsConfigurationFactory
    implements Factory<ListElementsInjectionConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDailyneedsConfigurationFactory(ConfigurationModule module) {
    // Stored as given, with no null check.
    this.module = module;
  }

  @Override
  public ListElementsInjectionConfiguration get() {
    // Goes through the static method so the null check below also guards this path.
    return providesDailyneedsConfiguration(module);
  }

  public static ConfigurationModule_ProvidesDailyneedsConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDailyneedsConfigurationFactory(module);
  }

  public static ListElementsInjectionConfiguration providesDailyneedsConfiguration(
      ConfigurationModule instance) {
    // A null configuration from the module raises a NullPointerException before it can reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesDailyneedsConfiguration());
  }
}
