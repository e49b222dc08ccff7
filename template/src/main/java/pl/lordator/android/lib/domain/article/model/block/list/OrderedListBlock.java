/*
 * Wraps a list of strings as a list block whose type code is 11. The nested builder only stores
 * the list, so the null check happens when build calls the constructor.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class OrderedListBlock extends ListBlock {

    @NonNull
    private final List<String> list;

    public OrderedListBlock (@NonNull List<String> list) {
        // Fails with NullPointerException on null. The list is kept by reference and not copied.
        this.list = Objects.requireNonNull(list, "list is marked non-null but is null");
    }

    public static OrderedListBlockBuilder builder() {
        return new OrderedListBlockBuilder();
    }

    @Override
    @NonNull
    public List<String> getList() {
        return this.list;
    }

    @Override
    public String toString() {
        return "OrderedListBlock(list=" + this.getList() + ")";
    }

    public static class OrderedListBlockBuilder {
        private List<String> list;

        public OrderedListBlock build() {
            // Throws NullPointerException if list was never set or was set to null.
            return new OrderedListBlock(this.list);
        }

        public OrderedListBlock.OrderedListBlockBuilder list(@NonNull List<String> list) {
            this.list = list;
            return this;
        }

        public String toString() {
            return "OrderedListBlock.OrderedListBlockBuilder(list=" + this.list + ")";
        }
    }

    @Override
    public int getType() {
        return 11;
    }
}
