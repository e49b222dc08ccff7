/*
 * Stores one non-null string as a text block that reports type code 4. QuestionBlockBuilder
 * collects the text, and build forwards it to the constructor for the null check.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import java.util.Objects;

public class QuestionBlock extends TextBlock {

    @NonNull
    private final String text;

    public QuestionBlock(@NonNull String text) {
        // Throws NullPointerException with this message when text is null; otherwise the string is
        // kept as given.
        this.text = Objects.requireNonNull(text, "text is marked non-null but is null");
    }

    public static QuestionBlockBuilder builder() {
        return new QuestionBlockBuilder();
    }

    @Override
    @NonNull
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "QuestionBlock(text=" + this.getText() + ")";
    }

    public static class QuestionBlockBuilder {
        private String text;

        public QuestionBlock build() {
            // Without a prior text call, this throws NullPointerException from the constructor.
            return new QuestionBlock(this.text);
        }

        public QuestionBlock.QuestionBlockBuilder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "QuestionBlock.QuestionBlockBuilder(text=" + this.text + ")";
        }
    }

    @Override
    public int getType() {
        return 4;
    }
}
