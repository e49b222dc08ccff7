/*
 * Adapts the module's providesPostExecutionThread to Dagger's Factory interface. The instance
 * get() and the static providesPostExecutionThread both run the same null-checked call, so it can
 * be reached with or without a factory object.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

/**
 * Each get() returns the executor the module captured at construction, so one module always yields
 * the same object.
 */
public final class SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory(SneakPeekUseCaseModule module) {
    // The module is stored without a check, so a null module shows up only as a
    // NullPointerException on the first get().
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread(module);
  }

  public static SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory create(SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providesPostExecutionThread(SneakPeekUseCaseModule instance) {
    // A null from the module ends here in a NullPointerException rather than reaching callers as a
    // null executor.
    return Preconditions.checkNotNull(instance.providesPostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
