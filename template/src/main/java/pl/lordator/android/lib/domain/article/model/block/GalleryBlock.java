/*
 * Describes a gallery entry in an article: a thumbnail URL, caption, three int measurements and an
 * optional gallery id, with getType returning GALLERY. Values are set once through the constructor
 * or GalleryBlockBuilder and are only read back through getters afterwards; width, height and size
 * are not final, but no method here changes them.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

public class GalleryBlock extends Block {

    private final String thumbnailUrl;
    private final String caption;
    private int width;
    private int height;
    private int size;
    /**
     * May be null; the other String fields carry no annotation and are not checked either.
     */
    @Nullable
    private final String galleryId;

    public GalleryBlock(String thumbnailUrl, String caption, int width, int height, int size, @Nullable String galleryId) {
        this.thumbnailUrl = thumbnailUrl;
        this.caption = caption;
        this.width = width;
        this.height = height;
        this.size = size;
        this.galleryId = galleryId;
    }

    public static GalleryBlockBuilder builder() {
        return new GalleryBlockBuilder();
    }

    public String getCaption() {
        return caption;
    }

    @Nullable
    public String getGalleryId() {
        return galleryId;
    }

    public int getHeight() {
        return height;
    }

    public int getSize() {
        return size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Int fields start at 0 and String fields at null, and build passes them straight through, so
     * a builder with only thumbnailUrl set yields width=0, height=0, size=0, caption=null and
     * galleryId=null.
     */
    public static class GalleryBlockBuilder {
        private String thumbnailUrl;
        private String caption;
        private int width;
        private int height;
        private int size;
        private String galleryId;

        public GalleryBlock build() {
            return new GalleryBlock(this.thumbnailUrl, this.caption, this.width, this.height, this.size, this.galleryId);
        }

        public GalleryBlockBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public GalleryBlockBuilder galleryId(@Nullable String galleryId) {
            this.galleryId = galleryId;
            return this;
        }

        public GalleryBlockBuilder height(int height) {
            this.height = height;
            return this;
        }

        public GalleryBlockBuilder size(int size) {
            this.size = size;
            return this;
        }

        public GalleryBlockBuilder thumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        @Override
        public String toString() {
            return "GalleryBlock.GalleryBlockBuilder(thumbnailUrl=" + this.thumbnailUrl + ", caption=" + this.caption + ", width=" + this.width + ", height=" + this.height + ", size=" + this.size + ", galleryId=" + this.galleryId + ")";
        }

        public GalleryBlockBuilder width(int width) {
            this.width = width;
            return this;
        }
    }

    @Override
    public String toString() {
        // Uses the getters, and the output order matches the constructor's parameter order:
        // thumbnailUrl, caption, width, height, size, galleryId.
        return "GalleryBlock(thumbnailUrl=" + this.getThumbnailUrl() + ", caption=" + this.getCaption() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", size=" + this.getSize() + ", galleryId=" + this.getGalleryId() + ")";
    }

    @Override
    public int getType() {
        return Type.GALLERY;
    }
}
