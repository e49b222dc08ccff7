/*
 * Performs a request only to learn its HTTP status: call is overridden so the body stream is never
 * opened or read, the response code goes to the success callback, and any IOException to the fail
 * callback. The connection is disconnected afterwards whatever the outcome.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class StatusCodeDownloader extends Downloader<Integer> {

    private static final String TAG = "StatusCodeDownloader";

    public StatusCodeDownloader(@NonNull DownloaderItem downloaderItem) {
        super(downloaderItem);
    }

    private void performCall() {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openConnection();
            // getResponseCode returns -1 when the response is not valid HTTP.
            int code = urlConnection.getResponseCode();
            onSuccess(code);
        } catch (IOException e) {
            Log.e(TAG, "call " + e.getLocalizedMessage(), e);
            onFail(e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    public void call() {
        startOnThread(this::performCall);
    }

    @NonNull
    @Override
    public Integer readStream(@NonNull InputStream inputStream) {
        return 0;
    }
}
