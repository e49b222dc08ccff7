/*
 * Carries one non-null string as a text block with type code 5. The builder collects the text and
 * hands it to the constructor, which enforces non-null.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AnswerBlock extends TextBlock {

    @NonNull
    private final String text;

    public AnswerBlock(@NonNull String text) {
        // Throws NullPointerException with this message on null, so getText never returns null.
        this.text = Objects.requireNonNull(text, "text is marked non-null but is null");
    }

    public static AnswerBlockBuilder builder() {
        return new AnswerBlockBuilder();
    }

    @Override
    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "AnswerBlock(text=" + this.getText() + ")";
    }

    public static class AnswerBlockBuilder {
        private String text;

        public AnswerBlock build() {
            return new AnswerBlock(this.text);
        }

        /**
         * Accepts null silently, and the error surfaces only when build runs.
         */
        public AnswerBlockBuilder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "AnswerBlock.AnswerBlockBuilder(text=" + this.text + ")";
        }
    }

    @Override
    public int getType() {
        return 5;
    }
}
