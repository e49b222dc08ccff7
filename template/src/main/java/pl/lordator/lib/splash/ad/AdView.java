/*
 * Downloads a banner ad, shows it and reports what happens to an AdViewListener. initialize must
 * run before the view is attached, because onAttachedToWindow builds the request from the stored
 * AdUrlBuilder. Attaching also wires the touch, download and timer listeners, starts tracking and
 * starts a download countdown. On success the bitmap is fitted, drawn and tracked, a display
 * countdown starts and the partner text is reported. An empty or failed download stops the
 * countdown and notifies the listener. Detaching recycles the bitmap, stops the timers and puts
 * back a no-op listener.
 */
package pl.lordator.lib.splash.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.BannerBitmap;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

public class AdView extends View {

    private final static String TAG = "AdView";
    @NonNull
    private AdItem adItem = new AdItem(0);
    @NonNull
    private BannerBitmap bannerBitmap = new BannerBitmap();
    @NonNull
    private AdViewListener adViewListener = getEmptyAdViewListener();

    @Nullable
    private AdUrlBuilder adUrlBuilder;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * constructor's context here.
     */
    private AdItemLoader adItemLoader = new AdItemLoader(getContext());
    @NonNull
    private TrackingManager trackingManager = new TrackingManager();

    private @NonNull
    StateTimer stateTimer = new StateTimer();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void attachTracking() {
        trackingManager.init(getContext().getApplicationContext());
    }


    /**
     * The id is set on the same builder object that was stored, so it reaches the URL built later
     * at attach time. An empty cached id is left out.
     */
    public void initialize(@NonNull AdUrlBuilder adUrlBuilder) {
        this.adUrlBuilder = adUrlBuilder;
        AdvertisingCache advertisingCache = AdvertisingCache.getInstance(getContext().getApplicationContext());
        String advertisingId = advertisingCache.get();
        if (!TextUtils.isEmpty(advertisingId)) {
            adUrlBuilder.setAdvertisementId(advertisingId);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor nothing is downloaded, timed or tracked, and the view stays blank.
        if (isInEditMode()) {
            return;
        }
        // Listeners are attached before the countdown and the download start, so no timer or
        // loader callback can arrive before its handler exists.
        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();
        // Starts the download timeout; each of the three loader callbacks stops it.
        stateTimer.countDownDownloadData();
        startDownloadJson();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping both countdowns here keeps timer callbacks from firing after detach.
        bannerBitmap.recycle();
        stateTimer.stopCountDownTimers();
        adViewListener = getEmptyAdViewListener();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bannerBitmap.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bannerBitmap.onLayout(changed, left, top, right, bottom);
    }

    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    private void startDownloadJson() {
        // Without initialize no request is made and no listener callback comes from here. Only the
        // download countdown, already running, can still expire.
        if (adUrlBuilder != null) {
            try {
                // build declares UnsupportedEncodingException; that case is only logged, and the
                // listener gets no callback.
                adItemLoader.download(adUrlBuilder.build());

            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "startDownloadJson adUrlBuilder wrong encoding " + e.getLocalizedMessage());
            }
        } else {
            Log.e(TAG, "startDownloadJson adUrlBuilder == null");
        }
    }


    private @NonNull
    AdViewListener getEmptyAdViewListener() {
        return new AdViewListener() {

            @Override
            public void onPartnerTextUpdate(String text, String color) {
            }

            @Override
            public void onAdViewEmpty() {
            }

            @Override
            public void onAdViewDownloadFailed() {
            }

            @Override
            public void onDisplayCompleted() {
            }

            @Override
            public void onAdClick(String clickUrl) {
            }
        };
    }

    private void attachTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event. A touch outside the banner returns false and
                // is left to other handling.
                boolean isPressed = bannerBitmap.isPressed(event);
                if (isPressed) {
                    openWebPage();
                    return true;
                }
                return false;
            }
        });
    }

    private void attachDownloaderListener() {
        adItemLoader.setAdItemsDownloaderInterface(new AdItemsDownloaderListener() {

            @Override
            public void onEmptyCampaign() {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewEmpty();
                Log.e(TAG, "onEmptyCampaign()");
            }

            @Override
            public void onFail(@NonNull Exception e) {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewDownloadFailed();
                Log.e(TAG, "onFail ", e);
            }

            @Override
            public void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap) {
                // The item is stored first because printPartnerText and openWebPage read the
                // field. The bitmap is fitted to the item's pixel size. The download countdown
                // stops before the display countdown starts with the item's time. postInvalidate
                // may be called from any thread and leads to onDraw with the new banner.
                AdView.this.adItem = adItem;
                bannerBitmap.createFrom(bitmap, adItem.getWidthInPixels(), adItem.getHeightInPixels());
                stateTimer.stopCountDownLoadData();
                stateTimer.setDisplayTimeInSeconds(AdView.this.adItem.getTime());
                stateTimer.countDownDisplayBanner();
                trackingManager.track(adItem);
                printPartnerText();
                postInvalidate();
            }

        });
    }

    private void attachStateListener() {
        stateTimer.setStateTimeoutListener(new StateTimerListener() {

            @Override
            public void downloadDataTimeout() {
                // Only the loader is told about the timeout; this listener makes no AdViewListener
                // call itself.
                adItemLoader.downloadTimeout();
            }

            @Override
            public void displayBannerTimeout() {
                // Display time has run out; the caller decides what comes after the banner.
                adViewListener.onDisplayCompleted();
            }
        });
    }

    private void printPartnerText() {
        // Partner text is sent only for a filled item; otherwise the case is just logged.
        if (adItem.isFilled()) {
            adViewListener.onPartnerTextUpdate(adItem.getText(), adItem.getTextColor());
        } else {
            Log.e(TAG, "onPartnerTextUpdate");
        }
    }

    private void openWebPage() {
        // A click needs a filled item and a non-empty click URL. The view does not open the URL
        // itself; it passes it to onAdClick.
        if (adItem.isFilled() && !TextUtils.isEmpty(adItem.getClick())) {
            adViewListener.onAdClick(adItem.getClick());
        } else {
            Log.e(TAG, "onAdClick not filled or empty click" + adItem.getClick());
        }
    }
}
