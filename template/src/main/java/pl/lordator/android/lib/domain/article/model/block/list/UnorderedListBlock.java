/*
 * Wraps a list of strings as a list block with type code 10, and is otherwise shaped like the
 * ordered variant. The builder holds the list until build passes it to the constructor.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class UnorderedListBlock extends ListBlock {

    @NonNull
    private final List<String> list;

    public UnorderedListBlock(@NonNull List<String> list) {
        // A null list raises NullPointerException here. The caller's list object itself is stored,
        // so changing it afterwards changes this block.
        this.list = Objects.requireNonNull(list, "list is marked non-null but is null");
    }

    public static UnorderedListBlockBuilder builder() {
        return new UnorderedListBlockBuilder();
    }

    @Override
    @NonNull
    public List<String> getList() {
        return this.list;
    }

    @Override
    public String toString() {
        return "UnorderedListBlock(list=" + this.getList() + ")";
    }

    public static class UnorderedListBlockBuilder {
        private List<String> list;

        public UnorderedListBlock build() {
            return new UnorderedListBlock(this.list);
        }

        /**
         * Nothing is checked here: a null passes through and only fails later in build.
         */
        public UnorderedListBlock.UnorderedListBlockBuilder list(@NonNull List<String> list) {
            this.list = list;
            return this;
        }

        public String toString() {
            return "UnorderedListBlock.UnorderedListBlockBuilder(list=" + this.list + ")";
        }
    }

    @Override
    public int getType() {
        return 10;
    }
}
