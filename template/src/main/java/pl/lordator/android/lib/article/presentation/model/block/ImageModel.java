/*
 * Image reference made of a URL and a pixel size. Width and height feed getAspectRatio(), and an
 * empty URL marks the image invalid. Instances are created directly or through ImageModelBuilder,
 * whose build() calls the constructor.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.Model;

public class ImageModel implements Model {

    @NonNull
    private final String url;
    private final int width;
    private final int height;

    /**
     * Rejects a null url but accepts an empty one, which isInvalid() then reports. Width and
     * height are not range-checked.
     */
    public ImageModel(@NonNull final String url, final int width, final int height) {
        super();
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        }
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public static ImageModel.ImageModelBuilder builder() {
        return new ImageModel.ImageModelBuilder();
    }

    /**
     * Casting width to float before dividing keeps the fraction: 1600 by 900 gives about 1.778. A
     * zero height yields Infinity, or NaN when width is also 0, because float division does not
     * throw.
     */
    public float getAspectRatio() {
        return (float) this.width / this.height;
    }

    public int getHeight() {
        return this.height;
    }

    @NonNull
    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    public String toString() {
        return "ImageModel(url=" + this.getUrl() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
    }

    /**
     * TextUtils.isEmpty is true for null and for "". Because url cannot be null here, only the
     * empty string counts.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(getUrl());
    }

    public static class ImageModelBuilder {
        private String url;
        private int width;
        private int height;

        public ImageModelBuilder() {
        }

        /**
         * A builder without url() fails here with the constructor's NullPointerException, while
         * unset width and height pass as 0.
         */
        public ImageModel build() {
            return new ImageModel(this.url, this.width, this.height);
        }

        public ImageModel.ImageModelBuilder height(final int height) {
            this.height = height;
            return this;
        }

        public String toString() {
            return "ImageModel.ImageModelBuilder(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ")";
        }

        public ImageModel.ImageModelBuilder url(@NonNull final String url) {
            this.url = url;
            return this;
        }

        public ImageModel.ImageModelBuilder width(final int width) {
            this.width = width;
            return this;
        }
    }
}
