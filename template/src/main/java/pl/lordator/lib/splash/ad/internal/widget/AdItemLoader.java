/*
 * Runs the two-step splash download. download() numbers the request and fetches the ad JSON;
 * onItem() parses it and either ends with an empty campaign or chains the image fetch; onBitmap()
 * or fail() then ends it. Every step checks that its number is still current and that nothing has
 * finished, so only the first outcome of the newest download reaches the listener.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.DownloadManager;

/**
 * Downloads the splash ad item, then its image, and reports one outcome per download on the main
 * thread: a campaign with its bitmap, no campaign, or a failure (also when downloadTimeout() comes
 * first; a late answer is then dropped).
 */
public class AdItemLoader {

    private final Context context;
    @Nullable
    private AdItemsDownloaderListener listener;
    /**
     * Counts downloads; an answer belonging to an older or finished download is dropped.
     */
    private int current;
    /**
     * True before any download, so a downloadTimeout() at that point is ignored.
     */
    private boolean finished = true;

    public AdItemLoader(Context context) {
        this.context = context;
    }

    public void setAdItemsDownloaderInterface(@Nullable AdItemsDownloaderListener listener) {
        this.listener = listener;
    }

    public void download(@NonNull String url) {
        // A newer call supersedes older ones: if A gets 1 and B gets 2, A's late reply carries 1
        // and is dropped.
        int download = ++current;
        finished = false;
        DownloadManager.create(url)
                .useAsyncCallsWithCallbackOnMainThred()
                .asString()
                .withSuccess(response -> onItem(download, (String) response))
                .withFail(e -> fail(download, e))
                .call();
    }

    public void downloadTimeout() {
        // Targets the current download; does nothing once it has finished.
        fail(current, new Exception("Splash ad download timed out"));
    }

    private void onItem(int download, String response) {
        if (download != current || finished) {
            return;
        }
        AdItem adItem;
        try {
            // A null or empty response parses to null and is reported as no campaign.
            adItem = new Gson().fromJson(response, AdItem.class);
        } catch (JsonParseException e) {
            fail(download, e);
            return;
        }
        if (adItem == null || !adItem.isFilled()) {
            finished = true;
            if (listener != null) {
                listener.onEmptyCampaign();
            }
            return;
        }
        // isFilled() guarantees a non-empty image URL here.
        DownloadManager.create(adItem.getImage())
                .useAsyncCallsWithCallbackOnMainThred()
                .asBitmap()
                .withSuccess(bitmap -> onBitmap(download, adItem, (Bitmap) bitmap))
                .withFail(e -> fail(download, e))
                .call();
    }

    private void onBitmap(int download, AdItem adItem, Bitmap bitmap) {
        if (download != current || finished) {
            return;
        }
        // Marked finished before calling out, so a later timeout is ignored.
        finished = true;
        if (listener != null) {
            listener.onSuccess(adItem, bitmap);
        }
    }

    private void fail(int download, Exception e) {
        if (download != current || finished) {
            return;
        }
        finished = true;
        if (listener != null) {
            listener.onFail(e);
        }
    }
}
