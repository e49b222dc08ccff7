/*
 * Represents a quotation in an article as required lines of text plus an optional description,
 * reporting QUOTATION as its type.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

public class QuotationBlock extends Block {

    @NonNull
    private final List<String> lines;

    @Nullable
    private final String description;

    /**
     * Only lines is checked: null throws NullPointerException, while description may be null. The
     * list is stored by reference, so later changes by the caller show through getLines.
     */
    public QuotationBlock(@NonNull List<String> lines, @Nullable String description) {
        Objects.requireNonNull(lines, "lines is marked non-null but is null");
        this.lines = lines;
        this.description = description;
    }

    public static QuotationBlockBuilder builder() {
        return new QuotationBlockBuilder();
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @NonNull
    public List<String> getLines() {
        return lines;
    }

    /**
     * build with lines unset fails in the constructor's check; description may be left unset and
     * stays null.
     */
    public static class QuotationBlockBuilder {
        private List<String> lines;
        private String description;

        public QuotationBlock build() {
            return new QuotationBlock(this.lines, this.description);
        }

        public QuotationBlockBuilder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        public QuotationBlockBuilder lines(@NonNull List<String> lines) {
            this.lines = lines;
            return this;
        }

        @Override
        public String toString() {
            return "QuotationBlock.QuotationBlockBuilder(lines=" + this.lines + ", description=" + this.description + ")";
        }
    }

    @Override
    public String toString() {
        // Lines print in the list's own format, for example [a, b], followed by the description or
        // null.
        return "QuotationBlock(lines=" + this.getLines() + ", description=" + this.getDescription() + ")";
    }

    @Override
    public int getType() {
        return Type.QUOTATION;
    }
}
