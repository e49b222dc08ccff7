/*
 * Groups a list of child blocks under a required group type string, with optional alignment and
 * URL, and reports GROUP as its type. Because the children are themselves Blocks, a GroupBlock can
 * hold other GroupBlocks, forming a tree that readers walk through getBlockList.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

public class GroupBlock extends Block {

    @Nullable
    private final String alignment;

    @NonNull
    private final String groupType;

    @Nullable
    private final String url;

    @NonNull
    private final List<Block> blockList;

    /**
     * groupType and blockList are checked first, so a null for either throws NullPointerException
     * with the given message before any field is set; alignment and url may be null.
     */
    public GroupBlock(@Nullable String alignment, @NonNull String groupType, @Nullable String url, @NonNull List<Block> blockList) {
        Objects.requireNonNull(groupType, "groupType is marked non-null but is null");
        Objects.requireNonNull(blockList, "blockList is marked non-null but is null");
        this.alignment = alignment;
        this.groupType = groupType;
        this.url = url;
        // The list is stored by reference, so later changes the caller makes to it show up through
        // getBlockList.
        this.blockList = blockList;
    }

    public static GroupBlockBuilder builder() {
        return new GroupBlockBuilder();
    }

    @Nullable
    public String getAlignment() {
        return alignment;
    }

    @NonNull
    public List<Block> getBlockList() {
        return blockList;
    }

    @NonNull
    public String getGroupType() {
        return groupType;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Calling build without setting groupType and blockList fails in the constructor's null
     * checks, since those builder fields start as null.
     */
    public static class GroupBlockBuilder {
        private String alignment;
        private String groupType;
        private String url;
        private List<Block> blockList;

        public GroupBlockBuilder alignment(@Nullable String alignment) {
            this.alignment = alignment;
            return this;
        }

        public GroupBlockBuilder blockList(@NonNull List<Block> blockList) {
            this.blockList = blockList;
            return this;
        }

        public GroupBlock build() {
            return new GroupBlock(this.alignment, this.groupType, this.url, this.blockList);
        }

        public GroupBlockBuilder groupType(@NonNull String groupType) {
            this.groupType = groupType;
            return this;
        }

        @Override
        public String toString() {
            return "GroupBlock.GroupBlockBuilder(alignment=" + this.alignment + ", groupType=" + this.groupType + ", url=" + this.url + ", blockList=" + this.blockList + ")";
        }

        public GroupBlockBuilder url(@Nullable String url) {
            this.url = url;
            return this;
        }
    }

    @Override
    public String toString() {
        // Prints the child list through the list's toString, which calls each child block's
        // toString, so nested groups print recursively.
        return "GroupBlock(alignment=" + this.getAlignment() + ", groupType=" + this.getGroupType() + ", url=" + this.getUrl() + ", blockList=" + this.getBlockList() + ")";
    }

    @Override
    public int getType() {
        return Type.GROUP;
    }
}
