/*
 * initialize starts the app prefetch and waits for the first emission of both configLoaded and the
 * adLoaded subject, giving up after eight seconds; either outcome leads to at most one
 * goToNextStep call on the main thread. The display-completed, empty-ad and failed-download
 * callbacks all push true into adLoaded. An ad click opens its URL and blocks the next step.
 * onBackPressed releases the prefetch controller and cancels the pending wait.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.model.SplashModel;
import pl.lordator.android.lib.apptemplate.view.SplashView;
import pl.lordator.android.lib.apptemplate.view.ad.splash.AdViewListener;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Logic for splash screen. Goes to the next step once the config and the ad are loaded,
 * or when the maximum display time has passed.
 */
public class SplashPresenter extends BasePresenter<SplashView, SplashModel> implements AdViewListener {
  private static final int SPLASH_MAXIMUM_DISPLAY_TIME_MILLIS = 8 * 1000;

  /**
   * A BehaviorSubject keeps its latest value, so an ad signal that arrives before initialize
   * subscribes is still seen.
   */
  @NonNull
  private final rx.subjects.BehaviorSubject<Boolean> adLoaded = rx.subjects.BehaviorSubject.create();
  @NonNull
  private final ApplicationPrefetchController applicationPrefetchController;
  /**
   * Set once the next step has been launched, so later emissions cannot launch it a second time.
   */
  private boolean singleLaunched;
  // the next step is not launched while an ad banner's url is being opened
  private boolean isBannerUrlBeingOpen;

  private Subscription subscription;

  @Inject
  public SplashPresenter(@NonNull final ApplicationPrefetchController applicationPrefetchController) {
    this.applicationPrefetchController = applicationPrefetchController;
  }

  private void adViewNotNeedToWaitAnyMore() {
    adLoaded.onNext(true);
  }

  public void initialize() {
    applicationPrefetchController.prefetch();
    subscription = rx.Observable
            .combineLatest(
                    applicationPrefetchController.configLoaded(),
                    adLoaded.first(),
                    (configLoaded, adLoaded) -> true
            )
            .first()
            .timeout(SPLASH_MAXIMUM_DISPLAY_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .onErrorReturn(throwable -> false)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(flag -> {
              // The flag is ignored: a timeout, which onErrorReturn maps to false, launches the
              // next step just like a completed load, unless a banner URL is open or the step has
              // already run.
              if (mView != null && !singleLaunched && !isBannerUrlBeingOpen) {
                singleLaunched = true;
                mView.goToNextStep();
              }
            }, throwable -> L.e("Error on Splash", throwable)); // should not happen
  }

  @Override
  public void onAdClick(@Nullable String url) {
    if (mView != null && !TextUtils.isEmpty(url)) {
      // The flag is never reset in this class, so after a banner click the splash does not advance
      // on its own.
      isBannerUrlBeingOpen = true;
      mView.openWebView(url);
    }
  }

  @Override
  public void onAdViewDownloadFailed() {
    adViewNotNeedToWaitAnyMore();
  }

  @Override
  public void onAdViewEmpty() {
    adViewNotNeedToWaitAnyMore();
  }

  public void onBackPressed() {
    applicationPrefetchController.release();
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override
  public void onDisplayCompleted() {
    adViewNotNeedToWaitAnyMore();
  }

  @Override
  public void onPartnerTextUpdate(@Nullable String abbreviation, @Nullable String color) {
    // Every filled ad is shown; its partner text only when there is one. Color may be null.
    if (mView != null) {
      mView.onPartnerTextUpdate(TextUtils.isEmpty(abbreviation) ? "" : abbreviation, color);
    }
  }
}
