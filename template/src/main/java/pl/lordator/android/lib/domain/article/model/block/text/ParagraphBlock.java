/*
 * Stores one non-null string as a text block of type code 3. Its builder keeps the text until
 * build hands it to the constructor.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ParagraphBlock extends TextBlock {

    @NonNull
    private final String text;

    public ParagraphBlock(@NonNull String text) {
        // Null is refused with NullPointerException, so the text field and getText stay non-null.
        this.text = Objects.requireNonNull(text, "text is marked non-null but is null");
    }

    public static ParagraphBlockBuilder builder() {
        return new ParagraphBlockBuilder();
    }

    @Override
    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "ParagraphBlock(text=" + this.getText() + ")";
    }

    public static class ParagraphBlockBuilder {
        private String text;

        public ParagraphBlock build() {
            return new ParagraphBlock(this.text);
        }

        /**
         * The annotation is not enforced here: null is stored and rejected only by build.
         */
        public ParagraphBlock.ParagraphBlockBuilder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "ParagraphBlock.ParagraphBlockBuilder(text=" + this.text + ")";
        }
    }

    @Override
    public int getType() {
        return 3;
    }
}
