/*
 * Quotation block of text lines with an optional description and a fixed type code. builder()
 * returns the concrete Impl, chained setters collect the values, and build() hands the builder to
 * the constructor, which copies them and requires the list.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class QuotationBlockModel extends BlockModel {

    @NonNull
    private final List<String> lines;

    @Nullable
    private String description;

    /**
     * The list is kept by reference, not copied, so edits made through the caller's list stay
     * visible via getLines(). Only a null list fails, at build(); an empty list and a null
     * description both pass.
     */
    public QuotationBlockModel(QuotationBlockModel.QuotationBlockModelBuilder<?, ?> b) {
        super(b);
        this.lines = b.lines;
        if (lines == null) {
            throw new NullPointerException("lines is marked non-null but is null");
        }
        this.description = b.description;
    }

    public static QuotationBlockModel.QuotationBlockModelBuilder<?, ?> builder() {
        return new QuotationBlockModel.QuotationBlockModelBuilderImpl();
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @NonNull
    public List<String> getLines() {
        return this.lines;
    }

    public String toString() {
        return "QuotationBlockModel(lines=" + this.getLines() + ", description=" + this.getDescription() + ")";
    }

    /**
     * Fixed for every quotation block and not settable on the builder.
     */
    @Override
    public int getType() {
        return 7;
    }

    public static final class QuotationBlockModelBuilderImpl extends QuotationBlockModel.QuotationBlockModelBuilder<QuotationBlockModel, QuotationBlockModel.QuotationBlockModelBuilderImpl> {
        private QuotationBlockModelBuilderImpl() {
        }

        public QuotationBlockModel.QuotationBlockModelBuilderImpl self() {
            return this;
        }

        public QuotationBlockModel build() {
            return new QuotationBlockModel(this);
        }
    }

    /**
     * Setters store values without checks and return self(), so chains keep the concrete builder
     * type.
     */
    public abstract static class QuotationBlockModelBuilder<C extends QuotationBlockModel, B extends QuotationBlockModel.QuotationBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private List<String> lines;
        private String description;

        public B description(@Nullable final String description) {
            this.description = description;
            return self();
        }

        public B lines(@NonNull final List<String> lines) {
            this.lines = lines;
            return self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "QuotationBlockModel.QuotationBlockModelBuilder(super=" + super.toString() + ", lines=" + this.lines + ", description=" + this.description + ")";
        }
    }
}
