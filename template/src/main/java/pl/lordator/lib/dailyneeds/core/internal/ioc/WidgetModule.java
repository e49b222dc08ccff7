/*
 * Provides the application context, the configuration read from the application object, a
 * main-thread PostExecutionThread and the thread executor.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfigurationProvider;
import pl.lordator.lib.dailyneeds.core.internal.util.DailyNeedsThreadExecutor;

import uo.a_2;

/**
 * Dagger Module providing Daily Needs Library dependencies. Uses application {@link Context} as
 * input argument.
 */
@dagger.Module
class WidgetModule {
  private Context context;

  public WidgetModule(final Context context) {
    // Keeps only the application context, so the Context passed in is not retained; a null
    // argument fails here with a NullPointerException.
    this.context = context.getApplicationContext();
  }

  @Provides
  public Context context() {
    return context;
  }

  @Provides
  public DailyNeedsConfiguration dailyNeedsConfiguration() {
    // Precondition: the application object must implement DailyNeedsConfigurationProvider, or this
    // cast throws ClassCastException on the first configuration request.
    return ((DailyNeedsConfigurationProvider) context.getApplicationContext()).dailyNeedsConfiguration();
  }

  @Singleton
  @Provides
  public PostExecutionThread providesPostExecutionThread() {
    // The method reference implements PostExecutionThread, so each call to its method delegates to
    // a_2.mainThread.
    return a_2::mainThread;
  }

  @Singleton
  @Provides
  public ThreadExecutor providesThreadExecutor(final DailyNeedsThreadExecutor threadExecutor) {
    // Returns the injected executor unchanged; the component wraps this in DoubleCheck, so one
    // instance is shared per component.
    return threadExecutor;
  }
}
