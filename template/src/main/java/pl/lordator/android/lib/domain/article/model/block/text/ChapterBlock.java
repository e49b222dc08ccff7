/*
 * Holds a single non-null string as a text block that returns type code 1. It is constructed
 * directly or via ChapterBlockBuilder, whose build forwards the stored text to the constructor.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ChapterBlock extends TextBlock {

    @NonNull
    private final String text;

    public ChapterBlock(@NonNull String text) {
        // A null argument ends in NullPointerException here, which keeps the final field and
        // getText non-null.
        this.text = Objects.requireNonNull(text, "text is marked non-null but is null");
    }

    public static ChapterBlockBuilder builder() {
        return new ChapterBlockBuilder();
    }

    @Override
    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "ChapterBlock(text=" + this.getText() + ")";
    }

    public static class ChapterBlockBuilder {
        private String text;

        public ChapterBlock build() {
            // Fails with NullPointerException when text was not set beforehand.
            return new ChapterBlock(this.text);
        }

        public ChapterBlock.ChapterBlockBuilder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "ChapterBlock.ChapterBlockBuilder(text=" + this.text + ")";
        }
    }

    @Override
    public int getType() {
        return 1;
    }
}
