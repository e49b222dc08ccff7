/*
 * Holds the target URL and the thread mode, which starts as ASYNC. DownloadManager passes one
 * instance to every downloader it creates, so a later mode change through it also affects those
 * downloaders.
 */
package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {

    public static final int ASYNC = 2;
    public static final int ASYNC_CALLBACK_ON_MAIN = 3;
    public static final int SYNC = 1;
    private int mThreadMode = ASYNC;
    @NonNull
    private final String mUrl;

    public DownloaderItem(@NonNull String url) {
        mUrl = url;
    }

    public int getThreadMode() {
        return mThreadMode;
    }

    public void setThreadMode(int threadMode) {
        mThreadMode = threadMode;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    /**
     * Source-only marker for lint checks; setThreadMode does not use it, so any int is accepted
     * there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SYNC, ASYNC, ASYNC_CALLBACK_ON_MAIN})
    public @interface ThreadMode {

    }
}
