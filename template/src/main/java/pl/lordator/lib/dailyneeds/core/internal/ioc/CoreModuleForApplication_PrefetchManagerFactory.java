/*
 * Supplies the PrefetchManager built by CoreModuleForApplication. Both get and the static
 * prefetchManager call the module's prefetchManager method and pass the result to
 * Preconditions.checkNotNull with a message that forbids null. The module is asked again on every
 * get call, since nothing is cached here.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForApplication_PrefetchManagerFactory implements Factory2<PrefetchManager> {
  private final CoreModuleForApplication module;

  public CoreModuleForApplication_PrefetchManagerFactory(CoreModuleForApplication module) {
    this.module = module;
  }

  @Override
  public PrefetchManager get() {
    return prefetchManager(module);
  }

  public static CoreModuleForApplication_PrefetchManagerFactory create(
      CoreModuleForApplication module) {
    return new CoreModuleForApplication_PrefetchManagerFactory(module);
  }

  public static PrefetchManager prefetchManager(CoreModuleForApplication instance) {
    return Preconditions.checkNotNull(instance.prefetchManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
