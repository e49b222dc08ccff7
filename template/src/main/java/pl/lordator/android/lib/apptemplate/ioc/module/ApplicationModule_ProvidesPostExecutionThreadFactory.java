/*
 * Supplies the PostExecutionThread from a UiExecutor. get() reads the UiExecutor provider and
 * passes the executor to the static providesPostExecutionThread, which calls ApplicationModule's
 * static method and checks for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Presents a UiExecutor as the PostExecutionThread through the static module method. No module
 * instance is held.
 */
public final class ApplicationModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  /**
   * The only dependency, since no module instance is stored.
   */
  private final Provider<UiExecutor> uiExecutorProvider;

  public ApplicationModule_ProvidesPostExecutionThreadFactory(
      Provider<UiExecutor> uiExecutorProvider) {
    this.uiExecutorProvider = uiExecutorProvider;
  }

  @Override
  public PostExecutionThread get() {
    // Each get() reads the provider anew, and this factory keeps no PostExecutionThread.
    return providesPostExecutionThread(uiExecutorProvider.get());
  }

  public static ApplicationModule_ProvidesPostExecutionThreadFactory create(
      Provider<UiExecutor> uiExecutorProvider) {
    return new ApplicationModule_ProvidesPostExecutionThreadFactory(uiExecutorProvider);
  }

  public static PostExecutionThread providesPostExecutionThread(UiExecutor uiExecutor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesPostExecutionThread(uiExecutor));
  }
}
