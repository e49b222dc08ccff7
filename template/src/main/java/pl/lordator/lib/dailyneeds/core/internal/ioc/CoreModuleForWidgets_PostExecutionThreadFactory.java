/*
 * Supplies the PostExecutionThread from CoreModuleForWidgets. Each get goes through the static
 * postExecutionThread helper, which calls the module's postExecutionThread method and passes the
 * result to Preconditions.checkNotNull with a message that forbids null. The module is asked again
 * on every get.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_PostExecutionThreadFactory implements Factory2<PostExecutionThread> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_PostExecutionThreadFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return postExecutionThread(module);
  }

  public static CoreModuleForWidgets_PostExecutionThreadFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_PostExecutionThreadFactory(module);
  }

  public static PostExecutionThread postExecutionThread(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.postExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
