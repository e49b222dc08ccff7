/*
 * A Downloader whose readStream turns the whole response stream into one string; the constructor
 * only hands the item to the base class.
 */
package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the response body as UTF-8 text.
 */
public class StringDownloader extends Downloader<String> {

    public StringDownloader(@NonNull DownloaderItem downloaderItem) {
        super(downloaderItem);
    }

    @NonNull
    @Override
    public String readStream(@NonNull InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Copies in 4096-byte chunks until read returns -1. The whole body is buffered and decoded
        // once at the end, so a multibyte UTF-8 character split across two chunks is still decoded
        // correctly.
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
