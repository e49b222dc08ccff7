/*
 * Marks where an embedded application sits in an article by two int positions and reports the
 * EMBEDDED_APPLICATION type code. Both fields are final, so an instance never changes after
 * construction; the builder is the named way to create one.
 */
package pl.lordator.android.lib.domain.article.model.block;

public class EmbeddedApplicationBlock extends Block {

    private final int contentPosition;
    private final int blockPosition;

    public EmbeddedApplicationBlock(int contentPosition, int blockPosition) {
        this.contentPosition = contentPosition;
        this.blockPosition = blockPosition;
    }

    public static EmbeddedApplicationBlockBuilder builder() {
        return new EmbeddedApplicationBlockBuilder();
    }

    public int getBlockPosition() {
        return blockPosition;
    }

    public int getContentPosition() {
        return contentPosition;
    }

    /**
     * Both positions default to 0 when their setters are not called, so an unset position looks
     * the same as a real position 0.
     */
    public static class EmbeddedApplicationBlockBuilder {
        private int contentPosition;
        private int blockPosition;

        public EmbeddedApplicationBlockBuilder blockPosition(int blockPosition) {
            this.blockPosition = blockPosition;
            return this;
        }

        /**
         * The constructor takes content position first, then block position; the builder hides
         * this order from callers.
         */
        public EmbeddedApplicationBlock build() {
            return new EmbeddedApplicationBlock(this.contentPosition, this.blockPosition);
        }

        public EmbeddedApplicationBlockBuilder contentPosition(int contentPosition) {
            this.contentPosition = contentPosition;
            return this;
        }

        @Override
        public String toString() {
            return "EmbeddedApplicationBlock.EmbeddedApplicationBlockBuilder(contentPosition=" + this.contentPosition + ", blockPosition=" + this.blockPosition + ")";
        }
    }

    @Override
    public String toString() {
        return "EmbeddedApplicationBlock(contentPosition=" + this.getContentPosition() + ", blockPosition=" + this.getBlockPosition() + ")";
    }

    @Override
    public int getType() {
        return Type.EMBEDDED_APPLICATION;
    }
}
