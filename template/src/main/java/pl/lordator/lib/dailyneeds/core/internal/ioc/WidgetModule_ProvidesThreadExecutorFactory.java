/*
 * Wraps WidgetModule.providesThreadExecutor behind the Factory interface. It holds the module and
 * a provider of DailyNeedsThreadExecutor, and on each get asks the provider for an executor and
 * passes it through the module.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.internal.util.DailyNeedsThreadExecutor;

public final class WidgetModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final WidgetModule module;

  private final Provider<DailyNeedsThreadExecutor> threadExecutorProvider;

  public WidgetModule_ProvidesThreadExecutorFactory(
      final WidgetModule module, final Provider<DailyNeedsThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The executor is resolved on every get, so the number of executors depends on the provider
    // supplied; the component calls this only once because it wraps the factory in DoubleCheck.
    return providesThreadExecutor(module, threadExecutorProvider.get());
  }

  public static WidgetModule_ProvidesThreadExecutorFactory create(
      final WidgetModule module,
      final Provider<DailyNeedsThreadExecutor> threadExecutorProvider) {
    return new WidgetModule_ProvidesThreadExecutorFactory(module, threadExecutorProvider);
  }

  /**
   * A null executor returned by the module is turned into a NullPointerException with the message
   * below.
   */
  public static ThreadExecutor providesThreadExecutor(
      final WidgetModule instance, final DailyNeedsThreadExecutor threadExecutor) {
    return Preconditions.checkNotNull(instance.providesThreadExecutor(threadExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
