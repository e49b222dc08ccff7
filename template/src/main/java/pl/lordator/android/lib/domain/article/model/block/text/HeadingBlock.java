/*
 * Pairs a non-null string with an integer level as a text block of type code 2. The builder
 * gathers both values, and build passes them to the constructor, which checks only the text.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import java.util.Objects;

public class HeadingBlock extends TextBlock {

    @NonNull
    private final String text;
    private final int level;

    public HeadingBlock(@NonNull String text, int level) {
        this.text = Objects.requireNonNull(text, "text is marked non-null but is null");
        // The level is taken unchecked, so zero, negative or large values are all kept.
        this.level = level;
    }

    public static HeadingBlockBuilder builder() {
        return new HeadingBlockBuilder();
    }

    public int getLevel() {
        return level;
    }

    @Override
    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "HeadingBlock(text=" + this.getText() + ", level=" + this.getLevel() + ")";
    }

    public static class HeadingBlockBuilder {
        /**
         * If left unset, level defaults to 0 while text defaults to null, which makes build throw
         * NullPointerException.
         */
        private int level;
        private String text;

        public HeadingBlock build() {
            // Each call returns a fresh block from the current fields.
            return new HeadingBlock(this.text, this.level);
        }

        public HeadingBlock.HeadingBlockBuilder level(int level) {
            this.level = level;
            return this;
        }

        public HeadingBlock.HeadingBlockBuilder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "HeadingBlock.HeadingBlockBuilder(text=" + this.text + ", level=" + this.level + ")";
        }
    }

    @Override
    public int getType() {
        return 2;
    }
}
