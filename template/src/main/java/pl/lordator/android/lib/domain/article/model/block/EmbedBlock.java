/*
 * Carries one optional embed string for an article and reports itself as an embedded-application
 * block.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

public class EmbedBlock extends Block {

    @Nullable
    private final String embededDiv;

    public EmbedBlock(@Nullable String embededDiv) {
        this.embededDiv = embededDiv;
    }

    public static EmbedBlockBuilder builder() {
        return new EmbedBlockBuilder();
    }

    @Nullable
    public String getEmbededDiv() {
        return embededDiv;
    }

    /**
     * Unlike the builders that feed checked constructors, build here cannot fail, since embededDiv
     * is allowed to be null.
     */
    public static class EmbedBlockBuilder {
        private String embededDiv;

        public EmbedBlock build() {
            return new EmbedBlock(this.embededDiv);
        }

        public EmbedBlockBuilder embededDiv(@Nullable String embededDiv) {
            this.embededDiv = embededDiv;
            return this;
        }

        @Override
        public String toString() {
            return "EmbedBlock.EmbedBlockBuilder(embededDiv=" + this.embededDiv + ")";
        }
    }

    @Override
    public String toString() {
        return "EmbedBlock(embededDiv=" + this.getEmbededDiv() + ")";
    }

    @Override
    public int getType() {
        // Shares the EMBEDDED_APPLICATION code with EmbeddedApplicationBlock, so code that must
        // tell the two apart has to check the class, not just getType.
        return Type.EMBEDDED_APPLICATION;
    }
}
