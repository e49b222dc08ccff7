/*
 * Block holding a list of related items with a fixed type code. The list comes from the builder
 * and can later be replaced with setRelatedModelList(). Creation goes builder(), then the chained
 * setter, then build(), which calls the constructor with the builder.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public class RecommendedBlockModel extends BlockModel {

    private List<RelatedModel> relatedModelList;

    /**
     * There is no null check, so relatedModelList is null if the builder never set it, and a given
     * list is kept by reference.
     */
    public RecommendedBlockModel(RecommendedBlockModelBuilder<?, ?> b) {
        super(b);
        this.relatedModelList = b.relatedModelList;
    }

    public static RecommendedBlockModelBuilder<?, ?> builder() {
        return new RecommendedBlockModelBuilderImpl();
    }

    public List<RelatedModel> getRelatedModelList() {
        return this.relatedModelList;
    }

    /**
     * Replaces the list reference on this instance only; the builder keeps its own.
     */
    public void setRelatedModelList(List<RelatedModel> relatedModelList) {
        this.relatedModelList = relatedModelList;
    }

    /**
     * Prints super.toString() first, then the list read through its getter.
     */
    public String toString() {
        return "RecommendedBlockModel(super=" + super.toString() + ", relatedModelList=" + this.getRelatedModelList() + ")";
    }

    /**
     * Fixed code for every recommended block, regardless of builder input.
     */
    @Override
    public int getType() {
        return 25;
    }

    public static final class RecommendedBlockModelBuilderImpl extends RecommendedBlockModel.RecommendedBlockModelBuilder<RecommendedBlockModel, RecommendedBlockModel.RecommendedBlockModelBuilderImpl> {
        private RecommendedBlockModelBuilderImpl() {
        }

        public RecommendedBlockModel.RecommendedBlockModelBuilderImpl self() {
            return this;
        }

        public RecommendedBlockModel build() {
            return new RecommendedBlockModel(this);
        }
    }

    /**
     * relatedModelList() returns self(), so chained calls keep the concrete builder type.
     */
    public abstract static class RecommendedBlockModelBuilder<C extends RecommendedBlockModel, B extends RecommendedBlockModel.RecommendedBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private List<RelatedModel> relatedModelList;

        public B relatedModelList(List<RelatedModel> relatedModelList) {
            this.relatedModelList = relatedModelList;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "RecommendedBlockModel.RecommendedBlockModelBuilder(super=" + super.toString() + ", relatedModelList=" + this.relatedModelList + ")";
        }
    }
}
