package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;

import xa.Factory2;
import xa.Preconditions;

/**
 * Supplies the PrefetchManager from CoreModuleForWidgets rather than from the application module.
 * Each get goes through the static prefetchManager helper, which calls the module's method and
 * passes the result to Preconditions.checkNotNull with a message that forbids null, with nothing
 * cached.
 */
public final class CoreModuleForWidgets_PrefetchManagerFactory implements Factory2<PrefetchManager> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_PrefetchManagerFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public PrefetchManager get() {
    return prefetchManager(module);
  }

  public static CoreModuleForWidgets_PrefetchManagerFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_PrefetchManagerFactory(module);
  }

  public static PrefetchManager prefetchManager(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.prefetchManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
