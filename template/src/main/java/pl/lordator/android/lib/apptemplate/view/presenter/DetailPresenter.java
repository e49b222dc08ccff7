/*
 * Routes the detail screen to one of two sub-presenters. A DetailsModel goes to the pager
 * presenter, and a URL string goes to the URL presenter. Position changes always go to the pager
 * presenter. setView, pause, resume and destroy run on the base class first and are then forwarded
 * to both sub-presenters, so both share one view and one lifecycle.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

/**
 * Detail screen presenter: a details model goes to the pager presenter, a bare URL to the URL
 * presenter. Both drive the same view, and lifecycle calls reach both.
 */
public class DetailPresenter extends BasePresenter<DetailPagerView, DetailModel> {
  @NonNull private final DetailUrlPresenter detailUrlPresenter;
  @NonNull private final DetailPagerPresenter detailPagerPresenter;

  @Inject
  public DetailPresenter(@NonNull DetailUrlPresenter detailUrlPresenter,
      @NonNull DetailPagerPresenter detailPagerPresenter) {
    this.detailUrlPresenter = detailUrlPresenter;
    this.detailPagerPresenter = detailPagerPresenter;
  }

  /**
   * Both sub-presenters get the same view, whichever initialize overload is called later.
   */
  @Override public void setView(@NonNull DetailPagerView view) {
    super.setView(view);
    detailUrlPresenter.setView(view);
    detailPagerPresenter.setView(view);
  }

  public void initialize(@NonNull DetailsModel detailsModel) {
    detailPagerPresenter.initialize(detailsModel);
  }

  public void initialize(@NonNull String url) {
    detailUrlPresenter.initialize(url);
  }

  public void onDetailSelected(int position, int detailsCount) {
    detailPagerPresenter.onDetailSelected(position, detailsCount);
  }

  /**
   * Both sub-presenters are paused even if only one was initialized, since nothing records which
   * path is active.
   */
  @Override public void pause() {
    super.pause();
    detailUrlPresenter.pause();
    detailPagerPresenter.pause();
  }

  @Override public void resume() {
    super.resume();
    detailUrlPresenter.resume();
    detailPagerPresenter.resume();
  }

  /**
   * Teardown order is base first, then the URL presenter, then the pager presenter.
   */
  @Override public void destroy() {
    super.destroy();
    detailUrlPresenter.destroy();
    detailPagerPresenter.destroy();
  }
}
