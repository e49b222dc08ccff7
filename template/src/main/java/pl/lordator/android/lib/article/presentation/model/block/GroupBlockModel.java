/*
 * Groups a list of nested block models under a groupType, with an optional alignment and url, and
 * reports itself as Type.CONTEXT_FRAME. Values go from builder() through
 * GroupBlockModelBuilderImpl into the constructor. The constructor requires groupType and
 * blockModelList and accepts null for the rest. Because the nested list holds BlockModel, a group
 * can contain any block kind, including another GroupBlockModel.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class GroupBlockModel extends BlockModel {
    @NonNull
    private final String groupType;
    @Nullable
    private final String alignment;
    @Nullable
    private final String url;
    /**
     * Required, but an empty list passes the check. The constructor keeps the reference it
     * receives and the getter returns that same list, so changes made after build() to the list
     * given to the builder show up in this model too.
     */
    @NonNull
    private final List<BlockModel> blockModelList;

    @Override
    public int getType() {
        return Type.CONTEXT_FRAME;
    }

    /**
     * Nulls in groupType and blockModelList are caught only here, not in the builder setters, so
     * an omitted or null value surfaces as a NullPointerException from build(). groupType is
     * checked first, so when both are missing the message names groupType.
     */
    public GroupBlockModel(GroupBlockModelBuilder<?, ?> b) {
        super(b);
        this.groupType = b.groupType;
        if (this.groupType == null) {
            throw new NullPointerException("groupType is marked non-null but is null");
        }
        this.alignment = b.alignment;
        this.url = b.url;
        this.blockModelList = b.blockModelList;
        if (this.blockModelList == null) {
            throw new NullPointerException("blockModelList is marked non-null but is null");
        }
    }

    public static GroupBlockModelBuilder<?, ?> builder() {
        return new GroupBlockModelBuilderImpl();
    }

    @Nullable
    public String getAlignment() {
        return this.alignment;
    }

    @NonNull
    public List<BlockModel> getBlockModelList() {
        return this.blockModelList;
    }

    @NonNull
    public String getGroupType() {
        return this.groupType;
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "GroupBlockModel(groupType=" + this.getGroupType() + ", alignment=" + this.getAlignment() + ", url=" + this.getUrl() + ", blockModelList=" + this.getBlockModelList() + ")";
    }

    public static abstract class GroupBlockModelBuilder<C extends GroupBlockModel, B extends GroupBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String groupType;
        private String alignment;
        private String url;
        private List<BlockModel> blockModelList;

        public B alignment(@Nullable final String alignment) {
            this.alignment = alignment;
            return self();
        }

        /**
         * Stores the list reference as passed, without a null check or a copy.
         */
        public B blockModelList(@NonNull final List<BlockModel> blockModelList) {
            this.blockModelList = blockModelList;
            return self();
        }

        public B groupType(@NonNull final String groupType) {
            this.groupType = groupType;
            return self();
        }

        @Override
        public String toString() {
            return "GroupBlockModel.GroupBlockModelBuilder(super=" + super.toString() + ", groupType=" + this.groupType + ", alignment=" + this.alignment + ", url=" + this.url + ", blockModelList=" + this.blockModelList + ")";
        }

        public B url(@Nullable final String url) {
            this.url = url;
            return self();
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    public static final class GroupBlockModelBuilderImpl extends GroupBlockModelBuilder<GroupBlockModel, GroupBlockModelBuilderImpl> {
        private GroupBlockModelBuilderImpl() {
        }

        @Override
        public GroupBlockModel build() {
            return new GroupBlockModel(this);
        }

        @Override
        public GroupBlockModelBuilderImpl self() {
            return this;
        }
    }
}
