/*
 * Fills the presenter's public headerActionPropagator field for dependency injection. create wraps
 * a Provider, and injectMembers asks it for a propagator and assigns it through the static
 * injectHeaderActionPropagator. That static method can also be called directly with a ready
 * propagator.
 */
package pl.lordator.lib.dailyneeds.core.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;

public final class DailyNeedsCorePresenter_MembersInjector<T extends DailyNeedsContentModel>
    implements MembersInjector<DailyNeedsCorePresenter<T>> {
  private final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

  public DailyNeedsCorePresenter_MembersInjector(
      Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    this.headerActionPropagatorProvider = headerActionPropagatorProvider;
  }

  public static <T extends DailyNeedsContentModel>
      MembersInjector<DailyNeedsCorePresenter<T>> create(
          Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    return new DailyNeedsCorePresenter_MembersInjector<T>(headerActionPropagatorProvider);
  }

  public static <T extends DailyNeedsContentModel> void injectHeaderActionPropagator(
      DailyNeedsCorePresenter<T> instance, HeaderActionPropagator headerActionPropagator) {
    instance.headerActionPropagator = headerActionPropagator;
  }

  @Override
  public void injectMembers(DailyNeedsCorePresenter<T> instance) {
    // provider.get() runs on each injection; the provider decides whether presenters share one
    // propagator.
    injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
  }
}
