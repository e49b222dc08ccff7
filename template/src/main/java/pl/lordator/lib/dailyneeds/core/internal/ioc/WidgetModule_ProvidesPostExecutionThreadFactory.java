/*
 * Wraps WidgetModule.providesPostExecutionThread behind the Factory interface; the component
 * memoizes it with DoubleCheck so the module is asked only once.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class WidgetModule_ProvidesPostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final WidgetModule module;

  public WidgetModule_ProvidesPostExecutionThreadFactory(final WidgetModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    // Without outer memoization, each get would receive the module's result anew, so any caching
    // happens in the component.
    return providesPostExecutionThread(module);
  }

  public static WidgetModule_ProvidesPostExecutionThreadFactory create(final WidgetModule module) {
    return new WidgetModule_ProvidesPostExecutionThreadFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException with the message below.
   */
  public static PostExecutionThread providesPostExecutionThread(final WidgetModule instance) {
    return Preconditions.checkNotNull(instance.providesPostExecutionThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
