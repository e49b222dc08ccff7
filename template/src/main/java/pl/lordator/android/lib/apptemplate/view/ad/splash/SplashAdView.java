/*
 * Shows a downloaded splash banner and reports what happens to it through an AdViewListener.
 * Callers must call initialize with an AdUrlBuilder after construction. That call adds the cached
 * advertising id, wires the touch, download, timer and tracking listeners, starts the download
 * countdown and then requests the ad data through AdItemLoader. On success the bitmap is fitted
 * into BannerBitmap, the timer switches from the download countdown to a display countdown,
 * tracking runs and the view redraws. On an empty or failed download the countdown stops and the
 * listener is told.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

public class SplashAdView extends View {

    /**
     * Starts as the placeholder AdItem(0) and is replaced on each successful download; click and
     * partner text are passed on only while isFilled() is true.
     */
    private AdItem adItem;
    private BannerBitmap bannerBitmap;
    /**
     * Stays null until initialize runs, and startDownloadJson checks for that before building a
     * URL.
     */
    @Nullable
    private AdUrlBuilder adUrlBuilder;
    private AdItemLoader adItemLoader;
    private AdViewListener adViewListener;
    @NonNull
    private TrackingManager trackingManager;
    private StateTimer stateTimer;

    public SplashAdView(Context context) {
        super(context);
        init();
    }

    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        adItem = new AdItem(0);
        bannerBitmap = new BannerBitmap();
        // A placeholder listener is installed so that callbacks arriving before setAdViewListener,
        // or after release, never reach a null reference.
        adViewListener = getEmptyAdViewListener();
        adItemLoader = new AdItemLoader(getContext());
        trackingManager = new TrackingManager();
        stateTimer = new StateTimer();
    }

    public void initialize(@NonNull AdUrlBuilder adUrlBuilder) {
        // In the layout editor preview nothing is downloaded, timed or tracked, and no touch
        // listener is set.
        if (isInEditMode()) {
            return;
        }

        this.adUrlBuilder = adUrlBuilder;

        String advertisingId = AdvertisingCache.getInstance(getContext()).get();
        // The advertising id is added only when the cache returns a non-empty value; otherwise the
        // builder is left as the caller passed it.
        if (!TextUtils.isEmpty(advertisingId)) {
            adUrlBuilder.setAdvertisementId(advertisingId);
        }

        L.d();

        // All listeners are attached before the countdown and the download start, so the loader
        // and timer already have their handlers when they report.
        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();
        // The download countdown runs until onEmptyCampaign, onSuccess or onFail stops it; if it
        // expires first, downloadDataTimeout calls adItemLoader.downloadTimeout.
        stateTimer.countDownDownloadData();

        startDownloadJson();
    }

    private void attachDownloaderListener() {
        AdItemsDownloaderListener listener = new AdItemsDownloaderListener() {
            @Override
            public void onEmptyCampaign() {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewEmpty();
                L.d();
            }

            @Override
            public void onSuccess(@NonNull AdItem newAdItem, @NonNull Bitmap bitmap) {
                L.d("onResult: " + bitmap);

                adItem = newAdItem;
                // The bitmap is fitted to the pixel width and height that the downloaded item
                // declares.
                bannerBitmap.createFrom(bitmap, newAdItem.getWidthInPixels(), adItem.getHeightInPixels());

                // Order matters: stop the download countdown, set the display seconds from the
                // item's time, then start the display countdown, whose expiry calls
                // onDisplayCompleted.
                stateTimer.stopCountDownLoadData();
                stateTimer.setDisplayTimeInSeconds(adItem.getTime());
                stateTimer.countDownDisplayBanner();

                trackingManager.track(newAdItem);

                printPartnerText();
                // postInvalidate may be called off the UI thread and schedules onDraw, which draws
                // the new banner.
                postInvalidate();
            }

            @Override
            public void onFail(@NonNull Exception cause) {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewDownloadFailed();
                L.e("onFail " + cause.getMessage());
            }
        };

        adItemLoader.setAdItemsDownloaderInterface(listener);
    }

    private void attachStateListener() {
        StateTimerListener listener = new StateTimerListener() {
            @Override
            public void downloadDataTimeout() {
                adItemLoader.downloadTimeout();
            }

            @Override
            public void displayBannerTimeout() {
                adViewListener.onDisplayCompleted();
            }
        };
        stateTimer.setStateTimeoutListener(listener);
    }

    private void attachTracking() {
        trackingManager.init(getContext().getApplicationContext());
    }

    private void attachTouchListener() {
        // The lambda goes through a static helper that receives this view explicitly and forwards
        // to onBannerTouched.
        setOnTouchListener((v, event) -> handleTouch(this, v, event));
    }

    private static boolean handleTouch(SplashAdView splashAdView, View v, MotionEvent event) {
        return splashAdView.onBannerTouched(v, event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        L.d("draw bitmap: " + bannerBitmap);
        // Before any successful download, bannerBitmap is the instance created in init.
        bannerBitmap.draw(canvas);
    }

    public void release() {
        L.d();
        // Release recycles the bitmap, stops both countdowns and puts back the placeholder
        // listener, so no timer expiry reaches the old listener afterwards.
        bannerBitmap.recycle();
        stateTimer.stopCountDownTimers();
        adViewListener = getEmptyAdViewListener();
    }

    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    @NonNull
    private AdViewListener getEmptyAdViewListener() {
        return new AdViewListener() {
            @Override
            public void onAdClick(@Nullable String clickUrl) {
                L.d();
            }

            @Override
            public void onDisplayCompleted() {
                L.d();
            }

            @Override
            public void onAdViewEmpty() {
                L.d();
            }

            @Override
            public void onAdViewDownloadFailed() {
                L.d();
            }

            @Override
            public void onPartnerTextUpdate(String partnerText, String partnerTextColor) {
                L.d();
            }
        };
    }

    /**
     * Returning true consumes the touch. False lets it pass to other handlers when the banner was
     * not pressed.
     */
    private boolean onBannerTouched(View view, MotionEvent motionEvent) {
        L.d("view: " + view + ", motionEvent: " + motionEvent);

        // The click is handled only when bannerBitmap reports the touch inside the banner; other
        // touches return false and pass on.
        if (bannerBitmap.isPressed(motionEvent)) {
            openWebPage();
            return true;
        }
        return false;
    }

    private void openWebPage() {
        // Until a download succeeds, adItem is the AdItem(0) placeholder, so taps then reach no
        // click URL.
        if (adItem.isFilled()) {
            adViewListener.onAdClick(adItem.getClick());
        } else {
            L.d();
        }
    }

    private void printPartnerText() {
        if (adItem.isFilled()) {
            adViewListener.onPartnerTextUpdate(adItem.getText(), adItem.getTextColor());
        } else {
            L.d();
        }
    }

    private void startDownloadJson() {
        if (adUrlBuilder != null) {
            try {
                // If build throws UnsupportedEncodingException no request is made and no listener
                // is called, but the download countdown started in initialize keeps running.
                adItemLoader.download(adUrlBuilder.build());
            } catch (UnsupportedEncodingException e) {
                L.e("startDownloadJson UnsupportedEncodingException");
            }
        } else {
            L.e("startDownloadJson mAdUrlBuilder == null");
        }
    }

}
