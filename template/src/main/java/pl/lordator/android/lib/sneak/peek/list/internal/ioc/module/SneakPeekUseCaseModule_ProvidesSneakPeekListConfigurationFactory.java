/*
 * Exposes the module's SneakPeekListConfiguration through Dagger's Factory interface. get() routes
 * through a static method that other code can also call directly with a module instance.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;

/**
 * Hands back the configuration the module was built with, so every get() on one module returns the
 * same instance.
 */
public final class SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory implements Factory<SneakPeekListConfiguration> {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public SneakPeekListConfiguration get() {
    return providesSneakPeekListConfiguration(module);
  }

  public static SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory create(SneakPeekUseCaseModule module) {
    // Builds the factory without calling the module, so the configuration is read only when get()
    // runs.
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory(module);
  }

  public static SneakPeekListConfiguration providesSneakPeekListConfiguration(SneakPeekUseCaseModule instance) {
    // Rejects a null configuration with a NullPointerException carrying this message, so every
    // caller of this method receives a non-null value.
    return Preconditions.checkNotNull(instance.providesSneakPeekListConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
