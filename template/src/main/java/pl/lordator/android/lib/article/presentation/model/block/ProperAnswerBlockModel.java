/*
 * Block pairing a required title with a required description and a type code chosen by the caller.
 * builder() returns the concrete Impl, the setters store values and return self(), and build()
 * passes the builder to the constructor. The constructor copies the three fields and enforces
 * non-null title and description.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

public class ProperAnswerBlockModel extends BlockModel {

    @NonNull
    private final String title;

    @NonNull
    private final String description;

    private final int type;

    /**
     * The checks run in field order, so with both values missing the exception names title, and
     * empty strings are accepted. The type is not validated and is 0 when type() was not called.
     */
    public ProperAnswerBlockModel(ProperAnswerBlockModel.ProperAnswerBlockModelBuilder<?, ?> b) {
        super(b);
        this.title = b.title;
        if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        }
        this.description = b.description;
        if (description == null) {
            throw new NullPointerException("description is marked non-null but is null");
        }
        this.type = b.type;
    }

    public static ProperAnswerBlockModelBuilder<?, ?> builder() {
        return new ProperAnswerBlockModelBuilderImpl();
    }

    @NonNull
    public String getDescription() {
        return this.description;
    }

    @NonNull
    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the builder's value, so two instances of this class can report different codes.
     */
    @Override
    public int getType() {
        return this.type;
    }

    public String toString() {
        return "ProperAnswerBlockModel(title=" + this.getTitle() + ", description=" + this.getDescription() + ", type=" + this.getType() + ")";
    }

    public static final class ProperAnswerBlockModelBuilderImpl extends ProperAnswerBlockModel.ProperAnswerBlockModelBuilder<ProperAnswerBlockModel, ProperAnswerBlockModel.ProperAnswerBlockModelBuilderImpl> {
        private ProperAnswerBlockModelBuilderImpl() {
        }

        public ProperAnswerBlockModel.ProperAnswerBlockModelBuilderImpl self() {
            return this;
        }

        public ProperAnswerBlockModel build() {
            return new ProperAnswerBlockModel(this);
        }
    }

    /**
     * Self-typed builder: B is the concrete builder, so title("T").description("D").type(3) chains
     * without casts. The setters do no checking, so nulls surface only at build().
     */
    public abstract static class ProperAnswerBlockModelBuilder<C extends ProperAnswerBlockModel, B extends ProperAnswerBlockModel.ProperAnswerBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String title;
        private String description;
        private int type;

        public B description(@NonNull final String description) {
            this.description = description;
            return this.self();
        }

        public B title(@NonNull final String title) {
            this.title = title;
            return this.self();
        }

        public B type(final int type) {
            this.type = type;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "ProperAnswerBlockModel.ProperAnswerBlockModelBuilder(super=" + super.toString() + ", title=" + this.title + ", description=" + this.description + ", type=" + this.type + ")";
        }
    }
}
