/*
 * Immutable heading block holding text, a level and a type code. It is built only through its
 * self-typed builder: builder() returns the concrete Impl, chained setters collect the values, and
 * build() passes the builder to the constructor. The constructor copies the fields and rejects a
 * missing text. Unset level and type stay at the int default 0.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

public class HeadingTextBlockModel extends BlockModel {

    @NonNull
    private final String text;

    private final int level;

    private final int type;

    /**
     * The text check runs here, so a builder whose text() was never called, or was given null,
     * fails at build() with a NullPointerException rather than in the setter.
     */
    public HeadingTextBlockModel(HeadingTextBlockModel.HeadingTextBlockModelBuilder<?, ?> b) {
        super(b);
        this.text = b.text;
        if (text == null) {
            throw new NullPointerException("text is marked non-null but is null");
        }
        this.level = b.level;
        this.type = b.type;
    }

    public static HeadingTextBlockModelBuilder<?, ?> builder() {
        return new HeadingTextBlockModelBuilderImpl();
    }

    public int getLevel() {
        return this.level;
    }

    @NonNull
    public String getText() {
        return this.text;
    }

    /**
     * Returns the code supplied through the builder rather than a fixed constant, so instances of
     * this class can carry different codes.
     */
    @Override
    public int getType() {
        return this.type;
    }

    public String toString() {
        return "HeadingTextBlockModel(text=" + this.getText() + ", level=" + this.getLevel() + ", type=" + this.getType() + ")";
    }

    public static final class HeadingTextBlockModelBuilderImpl extends HeadingTextBlockModel.HeadingTextBlockModelBuilder<HeadingTextBlockModel, HeadingTextBlockModel.HeadingTextBlockModelBuilderImpl> {
        private HeadingTextBlockModelBuilderImpl() {
        }

        public HeadingTextBlockModel.HeadingTextBlockModelBuilderImpl self() {
            return this;
        }

        public HeadingTextBlockModel build() {
            return new HeadingTextBlockModel(this);
        }
    }

    /**
     * B is the concrete builder type. Each setter returns self(), so a chain such as
     * builder().text("A").level(2).type(1).build() keeps that type through every call.
     */
    public abstract static class HeadingTextBlockModelBuilder<C extends HeadingTextBlockModel, B extends HeadingTextBlockModel.HeadingTextBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String text;
        private int level;
        private int type;

        public B level(final int level) {
            this.level = level;
            return this.self();
        }

        public B text(@NonNull final String text) {
            this.text = text;
            return this.self();
        }

        public B type(final int type) {
            this.type = type;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "HeadingTextBlockModel.HeadingTextBlockModelBuilder(super=" + super.toString() + ", text=" + this.text + ", level=" + this.level + ", type=" + this.type + ")";
        }
    }
}
