/*
 * Builds DetailPresenter instances for dependency injection: get() pulls one DetailUrlPresenter
 * and one DetailPagerPresenter from the stored providers on every call and passes them to
 * newInstance, which calls the constructor directly; create() only wraps the two providers.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements dagger.internal.Factory<DetailPresenter> {
  private final Provider<DetailUrlPresenter> detailUrlPresenterProvider;

  private final Provider<DetailPagerPresenter> detailPagerPresenterProvider;

  public DetailPresenter_Factory(Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    this.detailUrlPresenterProvider = detailUrlPresenterProvider;
    this.detailPagerPresenterProvider = detailPagerPresenterProvider;
  }

  @Override
  public DetailPresenter get() {
    // Both providers are queried again on each call, so whether presenters share these
    // dependencies depends on how the providers are scoped.
    return newInstance(detailUrlPresenterProvider.get(), detailPagerPresenterProvider.get());
  }

  public static DetailPresenter_Factory create(Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    return new DetailPresenter_Factory(detailUrlPresenterProvider, detailPagerPresenterProvider);
  }

  public static DetailPresenter newInstance(DetailUrlPresenter detailUrlPresenter,
      DetailPagerPresenter detailPagerPresenter) {
    return new DetailPresenter(detailUrlPresenter, detailPagerPresenter);
  }
}
