/*
 * Block of text lines tagged with a type code chosen by the caller. It is built through the
 * self-typed builder, whose build() hands itself to the constructor; the constructor copies the
 * list and type and rejects a missing list.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import java.util.List;

public class LinesBlockModel extends BlockModel {

    @NonNull
    private final List<String> lines;

    private final int type;

    /**
     * Stores the builder's list reference without copying, so later changes made through the
     * caller's reference show up in getLines(). An empty list passes; only null fails, and only at
     * build().
     */
    public LinesBlockModel(LinesBlockModel.LinesBlockModelBuilder<?, ?> b) {
        super(b);
        this.lines = b.lines;
        if (lines == null) {
            throw new NullPointerException("lines is marked non-null but is null");
        }
        this.type = b.type;
    }

    public static LinesBlockModelBuilder<?, ?> builder() {
        return new LinesBlockModelBuilderImpl();
    }

    @NonNull
    public List<String> getLines() {
        return this.lines;
    }

    /**
     * Comes from the builder, and is 0 if type() was never called.
     */
    @Override
    public int getType() {
        return this.type;
    }

    public String toString() {
        return "LinesBlockModel(lines=" + this.getLines() + ", type=" + this.getType() + ")";
    }

    public static final class LinesBlockModelBuilderImpl extends LinesBlockModel.LinesBlockModelBuilder<LinesBlockModel, LinesBlockModel.LinesBlockModelBuilderImpl> {
        private LinesBlockModelBuilderImpl() {
        }

        public LinesBlockModel.LinesBlockModelBuilderImpl self() {
            return this;
        }

        public LinesBlockModel build() {
            return new LinesBlockModel(this);
        }
    }

    /**
     * Each setter returns self(), so chained calls keep the concrete builder type.
     */
    public abstract static class LinesBlockModelBuilder<C extends LinesBlockModel, B extends LinesBlockModel.LinesBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private List<String> lines;
        private int type;

        public B lines(@NonNull final List<String> lines) {
            this.lines = lines;
            return this.self();
        }

        public B type(final int type) {
            this.type = type;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "LinesBlockModel.LinesBlockModelBuilder(super=" + super.toString() + ", lines=" + this.lines + ", type=" + this.type + ")";
        }
    }
}
