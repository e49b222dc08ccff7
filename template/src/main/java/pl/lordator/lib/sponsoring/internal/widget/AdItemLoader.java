/*
 * Fetches an ad description for a URL, keeps it in AdCache together with its image, and hands
 * cached results to a listener. downloadNext downloads the item and retries after a delay on
 * failure. When the version differs, it replaces the cached copy and drops the old image. It then
 * shows the cached version if a usable one existed beforehand and none has been shown yet.
 * loadCachedVersion queues a read of the cached item through ThreadScheduler.runOnThread and
 * downloads the image if its file is missing. Results are posted through
 * ThreadScheduler.runOnMain. There is one loader per tag, and its retry counters, cancel flag and
 * loading flag are shared by every request it runs.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.storage.AdCache;
import pl.lordator.lib.sponsoring.internal.utils.NetworkUtils;
import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

public class AdItemLoader {

    private static final String TAG = AdItemLoader.class.getSimpleName();
    /**
     * Maps each caller-supplied tag to its loader. getInstance adds an entry on the first use of a
     * tag.
     */
    private static HashMap<Object, AdItemLoader> instancesBranding = new HashMap<>();
    private static final int DELAY_AFTER_TIMEOUT_MILLIS = 1_000;
    /**
     * A failure retries while the counter's value before decrementing is above 0. So 3 allows
     * three retries, four attempts in all.
     */
    private static final int RETRY_COUNT = 3;
    public final Context context;
    private final AdCache adCache;
    public AdItemLoaderListener adItemLoaderListener;
    private AtomicInteger downloadItemRetryCount;
    private AtomicInteger downloadBitmapRetryCount;
    /**
     * Set once a cached item has been delivered with its image. downloadNext reads it so it does
     * not show the cached version again.
     */
    private boolean cachedVersionDisplayed;
    private boolean loading;
    /**
     * Checked on the retry paths and before a downloaded image is delivered. download() and
     * loadCachedVersion() reset it.
     */
    private boolean cancel;

    private AdItemLoader(@NonNull Context context) {
        this.context = context;
        adCache = new AdCache(context);
    }

    /**
     * Resets both retry budgets and the cancel flag for a new request. With no connection it fails
     * at once, without any retry.
     */
    private void download(@NonNull String url, DownloadCallback downloadCallback) {
        downloadItemRetryCount = new AtomicInteger(RETRY_COUNT);
        downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);
        cancel = false;
        if (NetworkUtils.isConnected(context)) {
            downloadAsync(url, downloadCallback);
        } else {
            if (downloadCallback != null) {
                downloadCallback.onFail();
            }
        }
    }

    @VisibleForTesting
    private void downloadAdItemWithDelay(@NonNull String url, DownloadCallback downloadCallback) {
        ThreadScheduler.runOnThread(
                () -> forwardDownloadRetry(url, downloadCallback)
                , DELAY_AFTER_TIMEOUT_MILLIS);
        Log.w(TAG, "Schedule download retry= " + downloadItemRetryCount.get() + " for url= " + url);
    }

    private void downloadAsync(@NonNull String url, DownloadCallback downloadCallback) {
        DownloadManager
                .create(url)
                .useAsyncCalls()
                .asString()
                .withSuccess(onSuccess -> forwardDownloadSuccess(url, downloadCallback, onSuccess))
                .withFail(onFail -> forwardDownloadFail(url, downloadCallback, onFail))
                .call();
    }

    private void downloadBitmap(AdItem adItem, DownloadBitmapCallback downloadBitmapCallback, String url) {
        if (TextUtils.isEmpty(adItem.getImage())) {
            // This failure goes straight to the listener, and the bitmap callback is not called.
            notifyFail(new NullPointerException("Ad item don't have url to bitmap" + adItem));
            return;
        }
        DownloadManager
                .create(adItem.getImage())
                .useAsyncCalls()
                .asBitmap()
                .withSuccess(onSuccess -> forwardSaveBitmap(url, downloadBitmapCallback, onSuccess))
                .withFail(onFail -> onBitmapDownloadFail(adItem, downloadBitmapCallback, url, onFail))
                .call();
    }

    private void downloadFail(@NonNull String url, DownloadCallback downloadCallback, Exception onFail) {
        Log.e(TAG, "Download item onFail. Try retry ", onFail);
        // When cancel is set, no retry is scheduled and the caller's onFail runs at once.
        if (downloadItemRetryCount.getAndDecrement() > 0 && !cancel) {
            downloadAdItemWithDelay(url, downloadCallback);
        } else {
            if (downloadCallback != null) {
                downloadCallback.onFail();
            }
            Log.e(TAG, "Download item onFail. Try retry ", onFail);
        }
    }

    private void downloadSuccess(@NonNull String url, DownloadCallback downloadCallback, String responseString) {
        AdItem adItem = AdItemMapper.adItemFromResponseString(responseString);
        // An empty item or status -1 means there is no campaign. Both cached halves are deleted
        // and the listener is told. downloadCallback is not called, so downloadNext shows nothing.
        if (adItem.isEmpty() || adItem.getStatus() == -1) {
            notifyFail(new Exception("Ad item is empty. No campaign"));
            adCache.removeBitmap(url);
            adCache.removeAdItemString(url);
            return;
        }
        // A changed version, or no usable cached copy, replaces the stored response. It also
        // deletes the old image, so the next cached load downloads the matching one.
        if (!isCachedAdItemActual(adItem, adCache.loadAdItem(url))) {
            adCache.saveAdItemString(url, responseString);
            adCache.removeBitmap(url);
        }
        if (downloadCallback != null) {
            downloadCallback.onSuccess(adItem);
        }
    }

    public static AdItemLoader getInstance(Context context, Object tag) {
        // The loader keeps the context passed on the first call for a tag.
        if (instancesBranding.get(tag) == null) {
            instancesBranding.put(tag, new AdItemLoader(context));
        }
        return instancesBranding.get(tag);
    }

    // region CALLBACK HANDLERS

    private void forwardDownloadRetry(String url, DownloadCallback downloadCallback) {
        downloadAsync(url, downloadCallback);
    }

    private void forwardDownloadSuccess(String url, DownloadCallback downloadCallback, String responseString) {
        downloadSuccess(url, downloadCallback, responseString);
    }

    private void forwardDownloadFail(String url, DownloadCallback downloadCallback, Exception onFail) {
        downloadFail(url, downloadCallback, onFail);
    }

    private void forwardSaveBitmap(String url, DownloadBitmapCallback downloadBitmapCallback, Bitmap bitmap) {
        // Saves started from different callbacks of this loader run one at a time.
        synchronized (this) {
            adCache.saveBitmap(bitmap, url);
        }
        // The image is cached even after cancel, but it is delivered only when not cancelled.
        if (downloadBitmapCallback != null && !cancel) {
            downloadBitmapCallback.onSuccess(bitmap);
        }
    }

    private void onBitmapDownloadFail(AdItem adItem, DownloadBitmapCallback downloadBitmapCallback, String url, Exception e) {
        Log.e(TAG, "Download bitmap withFail ", e);
        // A cancelled load stops here without calling the callback, so the listener hears nothing.
        if (cancel) {
            return;
        }
        int resultOfDecrement = downloadBitmapRetryCount.getAndDecrement();
        if (resultOfDecrement > 0) {
            downloadBitmapWithDelay(adItem, downloadBitmapCallback, url);
        } else if (downloadBitmapCallback != null) {
            downloadBitmapCallback.onFail();
        }
    }

    private void retryBitmapDownload(AdItem adItem, DownloadBitmapCallback downloadBitmapCallback, String url) {
        downloadBitmap(adItem, downloadBitmapCallback, url);
    }

    private void downloadBitmapWithDelay(AdItem adItem, DownloadBitmapCallback downloadBitmapCallback, String url) {
        ThreadScheduler.runOnThread(
                () -> retryBitmapDownload(adItem, downloadBitmapCallback, url)
                , DELAY_AFTER_TIMEOUT_MILLIS);
        Log.w(TAG, "Download bitmap fail after timeout. Retry count=" + downloadBitmapRetryCount.get());
    }

    private void forwardLoadCachedVersion(String url) {
        loadFromCache(url);
    }

    private void forwardNotifyFail(Exception notifyFail) {
        // The listener is read once into a local because it may be removed between the post in
        // notifyFail and this call.
        AdItemLoaderListener adItemListener = this.adItemLoaderListener;
        if (adItemListener != null) {
            adItemListener.onFail(notifyFail);
        }
    }

    private void forwardNotifySuccess(AdItem adItem, Bitmap bitmap) {
        AdItemLoaderListener adItemListener = this.adItemLoaderListener;
        if (adItemListener != null) {
            adItemListener.onSuccess(adItem, bitmap);
        }
    }

    // endregion

    private void loadFromCache(@NonNull String url) {
        AdItem cachedAdItem = adCache.loadAdItem(url);
        // Status 0 also counts as nothing to show here, although hasInCache accepts it.
        if (cachedAdItem == null
                || cachedAdItem.getStatus() == -1
                || cachedAdItem.getStatus() == 0
                ) {
            notifyFail(new Exception("No cached AdItem to display"));
            cachedVersionDisplayed = false;
            return;
        }
        Bitmap bitmap = adCache.loadBitmap(url);
        if (bitmap != null) {
            notifySuccess(cachedAdItem, bitmap);
            cachedVersionDisplayed = true;
            return;
        }
        // If bitmap don't exists in cache, try downloading it
        downloadBitmap(cachedAdItem, new DownloadBitmapCallback() {
            @Override
            public void onFail() {
                AdItemLoader.this.notifyFail(new Exception("Fail loading cached adItem and download bitmap for it"));
                cachedVersionDisplayed = false;
                Log.w(TAG, "Fail downloading bitmap");
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                AdItemLoader.this.notifySuccess(cachedAdItem, bitmap);
                cachedVersionDisplayed = true;
            }
        }, url);
    }

    private void notifyFail(Exception e) {
        if (adItemLoaderListener != null) {
            ThreadScheduler.runOnMain(
                    () -> forwardNotifyFail(e)
            );
        }
        // Cleared as soon as the result is posted, before the listener actually runs.
        loading = false;
    }

    private void notifySuccess(AdItem adItem, Bitmap bitmap) {
        if (adItemLoaderListener != null) {
            ThreadScheduler.runOnMain(
                    () -> forwardNotifySuccess(adItem, bitmap)
            );
        }
        loading = false;
    }

    public void cancel() {
        // Holds until the next download or cached load starts.
        cancel = true;
    }

    public void downloadNext(@NonNull String url) {
        // This is decided before the download starts, and it is true only when a usable cached
        // item exists and none has been shown yet. After a success, the display uses the freshly
        // saved item. After a failure, it uses the older one. Once cachedVersionDisplayed is true,
        // calls only refresh the cache.
        boolean desiredDisplay = hasInCache(url) && !cachedVersionDisplayed;
        DownloadCallback downloadCallback = new DownloadCallback() {

            @Override
            public void onSuccess(AdItem adItem) {
                if (desiredDisplay) {
                    loadCachedVersion(url);
                }
            }

            @Override
            public void onFail() {
                if (desiredDisplay) {
                    loadCachedVersion(url);
                }
                Log.w(TAG, "Fail downloading next ad item");
            }

        };
        download(url, downloadCallback);
    }

    public boolean hasInCache(String url) {
        return adCache.loadAdItem(url) != null && adCache.loadAdItem(url).getStatus() != -1;
    }

    @VisibleForTesting
    public boolean isCachedAdItemActual(AdItem downloaded, AdItem cached) {
        // With no usable cached copy the result is false. A missing or status -1 download keeps
        // the cache. Otherwise the versions must match: for example, 4 and 4 keep the cache, while
        // 4 and 5 replace it.
        if (cached == null || cached.getStatus() == -1) {
            return false;
        } else if (downloaded == null || downloaded.getStatus() == -1) {
            return true;
        } else {
            return downloaded.getVersion() == cached.getVersion();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadCachedVersion(@NonNull String url) {
        // Marks the loader busy and resets cancel and the image retry budget before queuing the
        // cached load.
        loading = true;
        cancel = false;
        downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);
        ThreadScheduler.runOnThread(() -> forwardLoadCachedVersion(url));
    }

    public void removeAdItemLoaderListener() {
        adItemLoaderListener = null;
    }

    public void setAdItemLoaderListener(@NonNull AdItemLoaderListener adItemLoaderListener) {
        this.adItemLoaderListener = adItemLoaderListener;
    }

    public interface DownloadCallback {
        void onSuccess(AdItem adItem);

        void onFail();
    }

    public interface DownloadBitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onFail();
    }

}
