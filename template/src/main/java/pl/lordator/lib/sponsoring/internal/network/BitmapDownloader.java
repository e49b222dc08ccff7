package pl.lordator.lib.sponsoring.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a downloaded image, downsampled by a power of two toward the screen size when the
 * display metrics are known.
 */
public class BitmapDownloader extends Downloader<Bitmap> {

    private int mMaxHeight;
    private int mMaxWidth;

    public BitmapDownloader(@NonNull DownloaderItem downloaderItem) {
        super(downloaderItem);
        // These are system display metrics, not the size of any particular window.
        mMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private boolean canCreateOptions() {
        return mMaxHeight > 0 && mMaxWidth > 0;
    }

    /**
     * Create options for bitmap decode from input stream
     */
    @NonNull
    private BitmapFactory.Options createOptions() throws IOException {
        // Bounds are read over a separate connection that is closed before the real decode, so the
        // image is requested twice.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream mInputStream = null;
        try {
            mInputStream = openConnection().getInputStream();
            BitmapFactory.decodeStream(mInputStream, null, options);
        } finally {
            closeStream(mInputStream);
        }
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        options.inSampleSize = getScaleFactor(imageWidth, imageHeight, mMaxWidth, mMaxHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Calculates a power-of-two sample size from the ratio of the larger actual dimension
     * to the matching desired dimension.
     *
     * @param actualWidth  actualWidth
     * @param actualHeight actualHeight
     * @param desiredWidth desiredWidth
     * @param desiredHeight desiredHeight
     */
    @VisibleForTesting
    public static int getScaleFactor(int actualWidth, int actualHeight, int desiredWidth,
            int desiredHeight) {
        int scaleFactor;
        double widthHeightRatio;
        // The division is done in floating point, so 3000 / 1080 gives about 2.78: log2 rounds up
        // to 2 and the factor is 4. An image smaller than the target gives a factor of 1 or less,
        // and the decoder treats any sample size of 1 or below as 1. readStream only calls this
        // when both desired sizes are positive.
        widthHeightRatio = actualHeight > actualWidth ?
                (double) actualHeight / desiredHeight :
                (double) actualWidth / desiredWidth;
        double ratio = widthHeightRatio;
        double scale = Math.log(ratio) / Math.log(2);
        scaleFactor = (int) Math.pow(2, Math.ceil(scale));
        return scaleFactor;
    }

    @NonNull
    @Override
    public Bitmap readStream(@NonNull InputStream inputStream) throws IOException {
        BitmapFactory.Options options = null;
        // Without positive screen dimensions the options stay null and the image decodes at full
        // size.
        if (canCreateOptions()) {
            options = createOptions();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        // BitmapFactory returns null for undecodable data; that is turned into an exception here.
        if (bitmap == null) {
            throw new BitmapDecodeException("Cannot decode bitmap");
        }
        return bitmap;
    }
}
