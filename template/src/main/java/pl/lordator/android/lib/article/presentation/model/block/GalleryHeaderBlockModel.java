/*
 * Holds the header shown for a gallery: an optional title, a position and a totalNumber, reported
 * as Type.GALLERY_HEADER. It is made through builder() and GalleryHeaderBlockModelBuilderImpl. No
 * field is required, so build() on an empty builder succeeds with a null title and both counts at
 * 0.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

public class GalleryHeaderBlockModel extends BlockModel {
    @Nullable
    private final String title;
    /**
     * Stored as given, with no check linking it to totalNumber: position 5 with totalNumber 3
     * builds without error.
     */
    private int position;
    private int totalNumber;

    @Override
    public int getType() {
        return Type.GALLERY_HEADER;
    }

    /**
     * Copies the three values with no validation, so this constructor cannot throw.
     */
    public GalleryHeaderBlockModel(GalleryHeaderBlockModelBuilder<?, ?> b) {
        super(b);
        this.title = b.title;
        this.position = b.position;
        this.totalNumber = b.totalNumber;
    }

    public static GalleryHeaderBlockModelBuilder<?, ?> builder() {
        return new GalleryHeaderBlockModelBuilderImpl();
    }

    public int getPosition() {
        return this.position;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public int getTotalNumber() {
        return this.totalNumber;
    }

    @Override
    public String toString() {
        return "GalleryHeaderBlockModel(title=" + this.getTitle() + ", position=" + this.getPosition() + ", totalNumber=" + this.getTotalNumber() + ")";
    }

    /**
     * Each setter only stores its value and returns self(). Calls may come in any order, and a
     * repeated call overwrites the earlier value.
     */
    public static abstract class GalleryHeaderBlockModelBuilder<C extends GalleryHeaderBlockModel, B extends GalleryHeaderBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String title;
        private int position;
        private int totalNumber;

        public B position(final int position) {
            this.position = position;
            return self();
        }

        public B title(@Nullable final String title) {
            this.title = title;
            return self();
        }

        @Override
        public String toString() {
            return "GalleryHeaderBlockModel.GalleryHeaderBlockModelBuilder(super=" + super.toString() + ", title=" + this.title + ", position=" + this.position + ", totalNumber=" + this.totalNumber + ")";
        }

        public B totalNumber(final int totalNumber) {
            this.totalNumber = totalNumber;
            return self();
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    public static final class GalleryHeaderBlockModelBuilderImpl extends GalleryHeaderBlockModelBuilder<GalleryHeaderBlockModel, GalleryHeaderBlockModelBuilderImpl> {
        private GalleryHeaderBlockModelBuilderImpl() {
        }

        @Override
        public GalleryHeaderBlockModel build() {
            return new GalleryHeaderBlockModel(this);
        }

        @Override
        public GalleryHeaderBlockModelBuilderImpl self() {
            return this;
        }
    }
}
