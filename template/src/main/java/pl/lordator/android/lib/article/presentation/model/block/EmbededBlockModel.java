/*
 * Describes an embedded application block: a required embededDiv string and an optional dfpArea,
 * reported as Type.EMBEDDED_APPLICATION. Values flow from builder() through
 * EmbededBlockModelBuilderImpl into the constructor. The model has no setters, so the values fixed
 * at build() do not change afterwards.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.NonNull;

public class EmbededBlockModel extends BlockModel {
    /**
     * Uses Lombok's NonNull rather than the AndroidX annotation used elsewhere. The null check is
     * written out in both the builder setter and the constructor.
     */
    @NonNull
    private final String embededDiv;
    @Nullable
    private String dfpArea;

    @Override
    public int getType() {
        return Type.EMBEDDED_APPLICATION;
    }

    /**
     * A null embededDiv is rejected in two places. It fails early in embededDiv() when passed
     * explicitly, and fails here when embededDiv() was never called, because the builder field
     * then stays null.
     */
    public EmbededBlockModel(EmbededBlockModelBuilder<?, ?> b) {
        super(b);
        this.embededDiv = b.embededDiv;
        if (this.embededDiv == null) {
            throw new NullPointerException("embededDiv is marked non-null but is null");
        }
        this.dfpArea = b.dfpArea;
    }

    public static EmbededBlockModelBuilder<?, ?> builder() {
        return new EmbededBlockModelBuilderImpl();
    }

    @Nullable
    public String getDfpArea() {
        return this.dfpArea;
    }

    @NonNull
    public String getEmbededDiv() {
        return this.embededDiv;
    }

    @Override
    public String toString() {
        return "EmbededBlockModel(embededDiv=" + this.getEmbededDiv() + ", dfpArea=" + this.getDfpArea() + ")";
    }

    public static abstract class EmbededBlockModelBuilder<C extends EmbededBlockModel, B extends EmbededBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String embededDiv;
        private String dfpArea;

        public B dfpArea(@Nullable final String dfpArea) {
            this.dfpArea = dfpArea;
            return self();
        }

        /**
         * Fails at the call rather than at build(), so the stack trace points at the code that
         * passed null.
         */
        public B embededDiv(@NonNull final String embededDiv) {
            if (embededDiv == null) {
                throw new NullPointerException("embededDiv is marked non-null but is null");
            }
            this.embededDiv = embededDiv;
            return self();
        }

        @Override
        public String toString() {
            return "EmbededBlockModel.EmbededBlockModelBuilder(super=" + super.toString() + ", embededDiv=" + this.embededDiv + ", dfpArea=" + this.dfpArea + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    public static final class EmbededBlockModelBuilderImpl extends EmbededBlockModelBuilder<EmbededBlockModel, EmbededBlockModelBuilderImpl> {
        private EmbededBlockModelBuilderImpl() {
        }

        @Override
        public EmbededBlockModel build() {
            return new EmbededBlockModel(this);
        }

        @Override
        public EmbededBlockModelBuilderImpl self() {
            return this;
        }
    }
}
