// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. No ad
// server is reachable, so an ad request is answered with a no-fill error on the main thread
// (unless a test turns the stand-in's fill on, see MobileAds.setStandInFill, or names a custom
// event adapter, see MobileAds.setStandInCustomEvent, which is then created and driven).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;
    private CustomEventBanner customEvent;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Answers with no fill: there is no ad server here. Only when a test has turned the stand-in's
     * fill on (MobileAds.setStandInFill) does a request with an ad unit and a size load, showing a
     * plain placeholder of that size.
     */
    protected void requestAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            AdSize size = getRequestedSize();
            if (MobileAds.getStandInCustomEvent() != null) {
                requestCustomEvent(size);
                return;
            }
            if (MobileAds.isStandInFill() && adUnitId != null && !adUnitId.isEmpty() && size != null) {
                showPlaceholder(size);
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** The size a filled request shows; null when the view has none. */
    protected AdSize getRequestedSize() {
        return null;
    }

    private void showPlaceholder(AdSize size) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int width = size.getWidth() > 0 ? (int) (size.getWidth() * density) : LayoutParams.MATCH_PARENT;
        int height = size.getHeight() > 0 ? (int) (size.getHeight() * density) : (int) (100 * density);
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad " + size + "\n" + adUnitId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(width, height, Gravity.CENTER));
    }

    /**
     * Creates the custom event adapter by class name, as the SDK does for a mediation line, and
     * hands its callbacks on to the view's AdListener.
     */
    private void requestCustomEvent(AdSize size) {
        try {
            customEvent = (CustomEventBanner) Class.forName(MobileAds.getStandInCustomEvent())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, e.toString(), "com.google.android.gms.ads"));
            return;
        }
        customEvent.requestBannerAd(getContext(), new CustomEventBannerListener() {
            @Override
            public void onAdLoaded(View view) {
                removeAllViews();
                addView(view);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(adError.getCode(), adError.getMessage(), adError.getDomain()));
                }
            }

            @Override
            public void onAdOpened() {
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }

            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        }, MobileAds.getStandInCustomEventParameter(), size, new MediationAdRequest() {
        }, null);
    }

    public void destroy() {
        destroyed = true;
        if (customEvent != null) {
            customEvent.onDestroy();
        }
    }

    public void pause() {
        if (customEvent != null) {
            customEvent.onPause();
        }
    }

    public void resume() {
        if (customEvent != null) {
            customEvent.onResume();
        }
    }
}
