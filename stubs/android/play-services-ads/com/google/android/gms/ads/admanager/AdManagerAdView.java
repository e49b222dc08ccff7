// Stand-in for Google Ad Manager's AdManagerAdView. No ad server is reached here: loadAd answers
// on the main thread, "loaded" (showing a plain placeholder of the first size) when the view has
// an ad unit id and at least one size, "failed" otherwise or after destroy().
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {

    private String mAdUnitId;
    private AdSize[] mAdSizes = new AdSize[0];
    private AdListener mAdListener;
    private boolean mDestroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        mAdSizes = adSizes == null ? new AdSize[0] : adSizes;
    }

    public AdSize[] getAdSizes() {
        return mAdSizes;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener == null) return;
            if (mDestroyed) {
                mAdListener.onAdFailedToLoad(new LoadAdError(0, "Ad view destroyed"));
            } else if (mAdUnitId == null || mAdUnitId.isEmpty()) {
                mAdListener.onAdFailedToLoad(new LoadAdError(1, "Missing ad unit id"));
            } else if (mAdSizes.length == 0) {
                mAdListener.onAdFailedToLoad(new LoadAdError(1, "No ad size"));
            } else {
                showPlaceholder(mAdSizes[0]);
                mAdListener.onAdLoaded();
            }
        });
    }

    private void showPlaceholder(AdSize size) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int width = size.getWidth() > 0 ? (int) (size.getWidth() * density) : LayoutParams.MATCH_PARENT;
        int height = size.getHeight() > 0 ? (int) (size.getHeight() * density) : (int) (100 * density);
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad " + size + "\n" + mAdUnitId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(width, height, Gravity.CENTER));
    }

    public void destroy() {
        mDestroyed = true;
        removeAllViews();
    }
}
