/*
 * Holds a gallery header for an article: an optional title plus the current position and total
 * count, returned with the GALLERY_HEADER type code. Nothing relates position to totalNumber, so a
 * pair such as position 5 with totalNumber 3 is accepted as given.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

public class GalleryHeaderBlock extends Block {

    @Nullable
    private final String title;
    private int position;
    private int totalNumber;

    /**
     * Parameter order is title, position, totalNumber; position and totalNumber are both ints, so
     * passing them swapped still compiles.
     */
    public GalleryHeaderBlock(@Nullable String title, int position, int totalNumber) {
        this.title = title;
        this.position = position;
        this.totalNumber = totalNumber;
    }

    public static GalleryHeaderBlockBuilder builder() {
        return new GalleryHeaderBlockBuilder();
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    /**
     * position and totalNumber default to 0 and title to null when their setters are skipped;
     * build always succeeds because the constructor checks nothing.
     */
    public static class GalleryHeaderBlockBuilder {
        private String title;
        private int position;
        private int totalNumber;

        public GalleryHeaderBlock build() {
            return new GalleryHeaderBlock(this.title, this.position, this.totalNumber);
        }

        public GalleryHeaderBlockBuilder position(int position) {
            this.position = position;
            return this;
        }

        public GalleryHeaderBlockBuilder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            return "GalleryHeaderBlock.GalleryHeaderBlockBuilder(title=" + this.title + ", position=" + this.position + ", totalNumber=" + this.totalNumber + ")";
        }

        public GalleryHeaderBlockBuilder totalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
            return this;
        }
    }

    @Override
    public String toString() {
        return "GalleryHeaderBlock(title=" + this.getTitle() + ", position=" + this.getPosition() + ", totalNumber=" + this.getTotalNumber() + ")";
    }

    @Override
    public int getType() {
        return Type.GALLERY_HEADER;
    }
}
