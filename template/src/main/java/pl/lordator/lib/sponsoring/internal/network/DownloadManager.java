package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.NonNull;

/**
 * Every as* call makes a new downloader sharing one DownloaderItem, so changing the mode later
 * also affects downloaders created earlier.
 */
public class DownloadManager {

    @NonNull
    private final DownloaderItem mDownloaderItem;

    /**
     * Do not construct directly
     */
    private DownloadManager(@NonNull String url) {
        mDownloaderItem = new DownloaderItem(url);
    }

    public static DownloadManager create(@NonNull String url) {
        return new DownloadManager(url);
    }

    public BitmapDownloader asBitmap() {
        return new BitmapDownloader(mDownloaderItem);
    }

    public StatusCodeDownloader asStatusCode() {
        return new StatusCodeDownloader(mDownloaderItem);
    }

    public StringDownloader asString() {
        return new StringDownloader(mDownloaderItem);
    }

    /**
     * Use asynchronous mode for reading data. {@link DownloadSuccess} and {@link DownloadFail}
     * is called on background thread
     */
    public DownloadManager useAsyncCalls() {
        mDownloaderItem.setThreadMode(DownloaderItem.ASYNC);
        return this;
    }

    /**
     * Use asynchronous mode for reading data. {@link DownloadSuccess} and {@link DownloadFail}
     * is called in main thread looper(UI thread).
     */
    public DownloadManager useAsyncCallsWithCallbackOnMainThred() {
        mDownloaderItem.setThreadMode(DownloaderItem.ASYNC_CALLBACK_ON_MAIN);
        return this;
    }

    /**
     * Use synchronous calls. All callbacks is called synchronously
     */
    public DownloadManager useSyncCalls() {
        mDownloaderItem.setThreadMode(DownloaderItem.SYNC);
        return this;
    }

    public interface DownloadSuccess<T> {

        void onSuccess(@NonNull T item);
    }

    public interface DownloadFail {

        void onFail(Exception e);
    }
}
