/*
 * Extends the image block model with a gallery identity: a required galleryId and a gallerySize
 * count, reported as Type.GALLERY in place of the parent's type. The builder adds two setters on
 * top of ImageBlockModelBuilder, so image fields are set on the same chain. build() then passes
 * everything up through super(b).
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

public class GalleryBlockModel extends ImageBlockModel {
    @NonNull
    private final String galleryId;
    /**
     * An int, so a builder that never calls gallerySize() yields 0; no range is checked.
     */
    private final int gallerySize;

    @Override
    public int getType() {
        return Type.GALLERY;
    }

    public GalleryBlockModel(GalleryBlockModelBuilder<?, ?> b) {
        // The parent constructor runs first with the same builder, so the image fields are read
        // before galleryId is checked, and a missing galleryId throws only after that.
        super(b);
        this.galleryId = b.galleryId;
        if (this.galleryId == null) {
            throw new NullPointerException("galleryId is marked non-null but is null");
        }
        this.gallerySize = b.gallerySize;
    }

    public static GalleryBlockModelBuilder<?, ?> builder() {
        return new GalleryBlockModelBuilderImpl();
    }

    @NonNull
    public String getGalleryId() {
        return this.galleryId;
    }

    public int getGallerySize() {
        return this.gallerySize;
    }

    /**
     * Lists only the two gallery fields, not those inherited from the image model.
     */
    @Override
    public String toString() {
        return "GalleryBlockModel(galleryId=" + this.getGalleryId() + ", gallerySize=" + this.getGallerySize() + ")";
    }

    public static abstract class GalleryBlockModelBuilder<C extends GalleryBlockModel, B extends GalleryBlockModelBuilder<C, B>> extends ImageBlockModelBuilder<C, B> {
        private String galleryId;
        private int gallerySize;

        public B galleryId(@NonNull final String galleryId) {
            this.galleryId = galleryId;
            return self();
        }

        public B gallerySize(final int gallerySize) {
            this.gallerySize = gallerySize;
            return self();
        }

        @Override
        public String toString() {
            return "GalleryBlockModel.GalleryBlockModelBuilder(super=" + super.toString() + ", galleryId=" + this.galleryId + ", gallerySize=" + this.gallerySize + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    public static final class GalleryBlockModelBuilderImpl extends GalleryBlockModelBuilder<GalleryBlockModel, GalleryBlockModelBuilderImpl> {
        private GalleryBlockModelBuilderImpl() {
        }

        @Override
        public GalleryBlockModel build() {
            return new GalleryBlockModel(this);
        }

        @Override
        public GalleryBlockModelBuilderImpl self() {
            return this;
        }
    }
}
