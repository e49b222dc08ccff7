package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import xa.Factory2;
import xa.Preconditions;

/**
 * Supplies the ThreadExecutor from CoreModuleForWidgets. Each get goes through the static
 * threadExecutor helper, which calls the module's threadExecutor method and passes the result to
 * Preconditions.checkNotNull with a message that forbids null, asking the module anew every time.
 */
public final class CoreModuleForWidgets_ThreadExecutorFactory implements Factory2<ThreadExecutor> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_ThreadExecutorFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return threadExecutor(module);
  }

  public static CoreModuleForWidgets_ThreadExecutorFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_ThreadExecutorFactory(module);
  }

  public static ThreadExecutor threadExecutor(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.threadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
