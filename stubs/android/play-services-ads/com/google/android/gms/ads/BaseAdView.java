// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. No ad
// server is reachable, so an ad request is answered with a no-fill error on the main thread
// (unless a test turns the stand-in's fill on, see MobileAds.setStandInFill).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;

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

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
    }

    public void resume() {
    }
}
