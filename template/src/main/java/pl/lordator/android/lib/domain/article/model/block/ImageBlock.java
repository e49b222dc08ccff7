/*
 * Describes an image in an article: a required url plus optional caption, author, target URL,
 * image id and pixel size, with getType returning IMAGE. The constructor rejects only a null url
 * and stores every other value as given. Instances are built either positionally or through
 * ImageBlockBuilder, whose build forwards to the constructor and so goes through the same null
 * check.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ImageBlock extends Block {

    @NonNull
    private final String url;
    private final String caption;
    private final String author;
    private int width;
    private int height;
    private String targetUrl;
    private final String imageId;

    /**
     * Throws NullPointerException with the message below when url is null; the other six arguments
     * are not checked, and width and height may be any int, including 0 or a negative value.
     */
    public ImageBlock(@NonNull String url, String caption, String author, int width, int height, String targetUrl, String imageId) {
        Objects.requireNonNull(url, "url is marked non-null but is null");
        this.url = url;
        this.caption = caption;
        this.author = author;
        this.width = width;
        this.height = height;
        this.targetUrl = targetUrl;
        this.imageId = imageId;
    }

    public static ImageBlockBuilder builder() {
        return new ImageBlockBuilder();
    }

    public String getAuthor() {
        return author;
    }

    public String getCaption() {
        return caption;
    }

    public int getHeight() {
        return height;
    }

    public String getImageId() {
        return imageId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Setters can be called in any order and more than once, with the last value kept; unset ints
     * stay 0 and unset strings stay null. For example, builder().url(u).width(640).build() gives
     * width 640, height 0 and caption null.
     */
    public static class ImageBlockBuilder {
        private String url;
        private String caption;
        private String author;
        private int width;
        private int height;
        private String targetUrl;
        private String imageId;

        public ImageBlockBuilder author(String author) {
            this.author = author;
            return this;
        }

        public ImageBlock build() {
            // A builder whose url was never set makes this call throw NullPointerException.
            return new ImageBlock(this.url, this.caption, this.author, this.width, this.height, this.targetUrl, this.imageId);
        }

        public ImageBlockBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public ImageBlockBuilder height(int height) {
            this.height = height;
            return this;
        }

        public ImageBlockBuilder imageId(String imageId) {
            this.imageId = imageId;
            return this;
        }

        public ImageBlockBuilder targetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        @Override
        public String toString() {
            return "ImageBlock.ImageBlockBuilder(url=" + this.url + ", caption=" + this.caption + ", author=" + this.author + ", width=" + this.width + ", height=" + this.height + ", targetUrl=" + this.targetUrl + ", imageId=" + this.imageId + ")";
        }

        public ImageBlockBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }

        public ImageBlockBuilder width(int width) {
            this.width = width;
            return this;
        }
    }

    @Override
    public String toString() {
        return "ImageBlock(url=" + this.getUrl() + ", caption=" + this.getCaption() + ", author=" + this.getAuthor() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", targetUrl=" + this.getTargetUrl() + ", imageId=" + this.getImageId() + ")";
    }

    @Override
    public int getType() {
        return Type.IMAGE;
    }
}
