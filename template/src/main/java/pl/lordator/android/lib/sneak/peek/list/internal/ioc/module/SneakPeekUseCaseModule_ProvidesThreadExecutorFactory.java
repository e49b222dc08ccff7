/*
 * Dagger factory for the ThreadExecutor binding, which has no dependencies: get() asks the stored
 * module through the static providesThreadExecutor.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SneakPeekUseCaseModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module);
  }

  public static SneakPeekUseCaseModule_ProvidesThreadExecutorFactory create(SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(module);
  }

  /**
   * The module hands back the executor it captured from the configuration in its constructor, so
   * if the configuration gave null, this throws NullPointerException on first request.
   */
  public static ThreadExecutor providesThreadExecutor(SneakPeekUseCaseModule instance) {
    return Preconditions.checkNotNull(instance.providesThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
