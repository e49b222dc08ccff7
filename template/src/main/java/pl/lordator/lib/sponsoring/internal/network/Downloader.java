/*
 * Base for one HTTP GET download: call opens a connection to the item's URL, hands the response
 * stream to the subclass's readStream and passes the result to the success callback, or an
 * IOException to the fail callback. The thread mode in the shared DownloaderItem, read at the
 * moment of each call, decides both where the work runs and where callbacks run. Callbacks set
 * with withSuccess and withFail are read only when a result or failure arrives, so in sync mode
 * they take effect only if set before call.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

public abstract class Downloader<T> {

    private static final String TAG = "Downloader";
    @Nullable
    private DownloadManager.DownloadFail mFailCallback;
    @NonNull
    private final DownloaderItem mDownloaderItem;
    @Nullable
    private DownloadManager.DownloadSuccess<T> mSuccessCallback;

    public Downloader(@NonNull DownloaderItem downloaderItem) {
        mDownloaderItem = downloaderItem;
    }

    /**
     * A null argument is ignored, which lets finally blocks close a stream that was never opened;
     * close failures are only logged.
     */
    public static void closeStream(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e(TAG, "closeStream " + e.getLocalizedMessage(), e);
            }
        }
    }

    public void call() {
        startOnThread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                // Only IOException is caught here, so other exceptions thrown by readStream reach
                // neither callback.
                try {
                    inputStream = openConnection().getInputStream();
                    onSuccess(readStream(inputStream));
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                } finally {
                    closeStream(inputStream);
                }
            }
        });
    }

    /**
     * Use this to call back provided Runnable on thread.
     *
     * @param runnable callback
     */
    public void callbackOnThread(Runnable runnable) {
        // In SYNC and ASYNC modes the callback runs inline on the current thread, which is the
        // worker thread for ASYNC; only ASYNC_CALLBACK_ON_MAIN posts it to the main thread. An
        // unknown mode drops the callback without running it.
        switch (mDownloaderItem.getThreadMode()) {
            case DownloaderItem.SYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnMain(runnable);
                break;
            default:
                break;
        }
    }

    public void onFail(@NonNull final Exception e) {
        if (mFailCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mFailCallback.onFail(e);
                }
            });
        }
    }

    public void onSuccess(@NonNull final T success) {
        if (mSuccessCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mSuccessCallback.onSuccess(success);
                }
            });
        }
    }

    public HttpURLConnection openConnection() throws IOException {
        URL url = new URL(mDownloaderItem.getUrl());
        return (HttpURLConnection) url.openConnection();
    }

    @NonNull
    public abstract T readStream(@NonNull InputStream inputStream) throws IOException;

    /**
     * Use this to start provided Runnable on thread according to current thread mode. If thread mode
     * is async run on {@link ThreadScheduler#runOnThread(Runnable)}. If Thread mode is sync
     * run on current thread
     *
     * @param runnable task to start
     */
    public void startOnThread(Runnable runnable) {
        // An unknown mode runs nothing at all, so neither callback fires.
        switch (mDownloaderItem.getThreadMode()) {
            case DownloaderItem.SYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC:
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnThread(runnable);
                break;
            default:
                break;
        }
    }

    public Downloader withFail(@Nullable DownloadManager.DownloadFail callback) {
        mFailCallback = callback;
        return this;
    }

    /**
     * Passing null clears the callback, and any result is then discarded.
     */
    public Downloader withSuccess(@Nullable DownloadManager.DownloadSuccess<T> callback) {
        mSuccessCallback = callback;
        return this;
    }
}
