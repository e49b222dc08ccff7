/*
 * Factory for the widget repository. Each get() asks the module again, which reads it from the
 * application's widget configuration, so repeated calls are not cached here.
 */
package pl.lordator.android.lib.widget.ioc.module;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWidgetRepositoryFactory implements Factory<WidgetRepository> {
  private final AppModule module;

  public AppModule_ProvideWidgetRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideWidgetRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideWidgetRepositoryFactory(module);
  }

  public static WidgetRepository provideWidgetRepository(AppModule module) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideWidgetRepository());
  }

  @Override
  public WidgetRepository get() {
    return provideWidgetRepository(module);
  }
}
