/*
 * Builds resized image URLs through the ocdn library. It first rewrites https to http. For a plain
 * URL, the width is the screen width divided by a factor chosen by a size code. For ImageData, the
 * requested dimensions are first capped to at most 16 million pixels, then the image is cropped or
 * resized according to its type. The screen width is read once, at construction, and all width
 * calculations depend on it.
 */
package pl.lordator.android.lib.apptemplate.internal.ocdn;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import java.net.URL;

import javax.inject.Inject;

import ocdn.OcdnImageUrls;
import ocdn.OcdnTransformationBuilder;
import ocdn.UrlUtils;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class OcdnUrlProvider implements ImageUrlProvider {

    public static final long MEGA_PIXEL = 1_000_000L;
    public static final long MAX_MEGA_PIXEL = 16 * MEGA_PIXEL;
    public static final String IMAGE_FLOW = "IMAGE_FLOW";

    private static final int SMALL_SIZE_FACTOR = 6;
    private static final int MEDIUM_SIZE_FACTOR = 4;
    private static final int LARGE_SIZE_FACTOR = 2;

    private final int screenWidthPx;

    @Inject
    public OcdnUrlProvider() {
        // Taken from the system Resources when the instance is built, and fixed for the life of
        // the instance.
        this.screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Example: a 1080 px screen with size 2 gives 1080 / 4 = 270.
     */
    private int getWidth(final int size) {
        return screenWidthPx / getSizeFactor(size);
    }

    /**
     * Size 3 maps to 6 and size 2 to 4. Any other value, including 1, maps to 2, which is half the
     * screen width.
     */
    private int getSizeFactor(final int size) {
        switch (size) {
            case 3:
                return SMALL_SIZE_FACTOR;
            case 2:
                return MEDIUM_SIZE_FACTOR;
            default:
                return LARGE_SIZE_FACTOR;
        }
    }

    @Override
    public String resize(@NonNull final String url) {
        // Size 1 falls into the default branch: half the screen width.
        return this.resize(url, 1);
    }

    @Override
    public String resize(@NonNull final String url, final int size) {
        String httpUrl = toHttp(url);
        // Size 0 skips resizing and returns only the http form.
        String resizedUrl = size == 0 ? httpUrl : OcdnImageUrls.resize(httpUrl, getWidth(size));
        L.flow(IMAGE_FLOW);
        return resizedUrl;
    }

    @Override
    public String resize(@NonNull ImageData imageData) {
        // Writes the capped dimensions back into imageData, so the caller's object keeps them
        // afterwards.
        limitImageDimensions(imageData);

        // If createUrl yields null, the code falls back to resize(url), which uses half the screen
        // width and ignores the dimensions.
        URL imageURL = UrlUtils.createUrl(toHttp(imageData.getUrl()));
        if (imageURL != null) {
            OcdnTransformationBuilder builder = OcdnImageUrls.build(imageURL);
            // Type 0 uses resizeCropAuto. Any other type uses a plain resize.
            URL transformedUrl = (imageData.getType() == 0
                    ? builder.resizeCropAuto(imageData.getImageWidth(), imageData.getImageHeight())
                    : builder.resize(imageData.getImageWidth(), imageData.getImageHeight())).createTransformedUrl();
            // A null transformed URL becomes an empty string.
            String resizedUrl = transformedUrl != null ? transformedUrl.toString() : "";
            L.flow(IMAGE_FLOW);
            return resizedUrl;
        }
        return resize(imageData.getUrl());
    }

    private void limitImageDimensions(@NonNull ImageData imageData) {
        // Proportion is height divided by width, so the surface, proportion × width², equals width
        // × height.
        float imageProportion = getImageProportion(imageData);
        float imageSurface = getImageSurface(imageProportion, imageData.getImageWidth());
        if (isOversized(imageSurface)) {
            // Example: 8000×4000 has a proportion of 0.5 and a surface of 32M, which is over the
            // limit. On a 1080 px screen the surface is 0.5 × 1080² = 583,200, which is under the
            // limit, so the factor is 1 and the result is 1080×540. The new size is based on the
            // screen width, not the image width.
            int downsampleFactor = Optional.of(getImageSurface(imageProportion, screenWidthPx))
                    .filter(OcdnUrlProvider::isOversized)
                    .map(OcdnUrlProvider::getDownsampleFactor)
                    .orElse(1);
            int reducedWidth = screenWidthPx / downsampleFactor;
            L.flow(IMAGE_FLOW);
            imageData.setImageWidth(reducedWidth);
            imageData.setImageHeight((int) (imageProportion * reducedWidth));
        }
    }

    // Smallest power of two that brings the surface down to the allowed maximum
    private static Integer getDownsampleFactor(Float imageSurface) {
        // Example: a surface of 40M gives 40/16 = 2.5, and log2 of that is about 1.32. Rounding up
        // gives 2, so the factor is 2² = 4.
        return (int) Math.pow(2.0, Math.ceil(Math.log(imageSurface / MAX_MEGA_PIXEL) / Math.log(2.0)));
    }

    private float getImageProportion(@NonNull ImageData imageData) {
        return (float) imageData.getImageHeight() / (float) imageData.getImageWidth();
    }

    private static boolean isOversized(Float imageSurface) {
        return imageSurface > MAX_MEGA_PIXEL;
    }

    private float getImageSurface(float imageProportion, int width) {
        return imageProportion * width * width;
    }

    private String toHttp(@NonNull String url) {
        // Only a leading "https" is replaced. Other URLs pass through unchanged.
        return url.replaceFirst("^https", "http");
    }
}
