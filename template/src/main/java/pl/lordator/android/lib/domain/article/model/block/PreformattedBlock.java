/*
 * Holds preformatted article text as a required list of lines and reports the PREFORMATTED type
 * code.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class PreformattedBlock extends Block {

    @NonNull
    private final List<String> lines;

    /**
     * A null list throws NullPointerException; an empty list is accepted, and the list is kept by
     * reference, so later changes by the caller show through getLines.
     */
    public PreformattedBlock(@NonNull List<String> lines) {
        Objects.requireNonNull(lines, "lines is marked non-null but is null");
        this.lines = lines;
    }

    public static PreformattedBlockBuilder builder() {
        return new PreformattedBlockBuilder();
    }

    @NonNull
    public List<String> getLines() {
        return lines;
    }

    public static class PreformattedBlockBuilder {
        private List<String> lines;

        /**
         * Fails with NullPointerException if lines was never set on the builder.
         */
        public PreformattedBlock build() {
            return new PreformattedBlock(this.lines);
        }

        public PreformattedBlockBuilder lines(@NonNull List<String> lines) {
            this.lines = lines;
            return this;
        }

        @Override
        public String toString() {
            return "PreformattedBlock.PreformattedBlockBuilder(lines=" + this.lines + ")";
        }
    }

    @Override
    public String toString() {
        return "PreformattedBlock(lines=" + this.getLines() + ")";
    }

    @Override
    public int getType() {
        return Type.PREFORMATTED;
    }
}
