/*
 * Holds a table as a list of rows under block type code 19, created directly or through
 * TableBlockBuilder.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

public class TableBlock extends Block {

    private List<Row> rows;

    public TableBlock (List<Row> rows) {
        // Unlike the text and list blocks, rows is not null-checked, so a null list is stored and
        // returned by getRows.
        this.rows = rows;
    }

    public static TableBlockBuilder builder() {
        return new TableBlockBuilder();
    }

    @Override
    public int getType() {
        return 19;
    }

    public List<Row> getRows() {
        return this.rows;
    }

    @Override
    public String toString() {
        return "TableBlock(rows=" + this.getRows() + ")";
    }

    public static class TableBlockBuilder {
        private List<Row> rows;

        public TableBlock build() {
            // If rows was never set, this builds a table whose rows are null.
            return new TableBlock(this.rows);
        }

        public TableBlock.TableBlockBuilder rows(List<Row> rows) {
            this.rows = rows;
            return this;
        }

        @Override
        public String toString() {
            return "TableBlock.TableBlockBuilder(rows=" + this.rows + ")";
        }
    }
}
