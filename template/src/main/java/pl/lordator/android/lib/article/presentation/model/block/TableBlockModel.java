/*
 * Screen model of a table block: rows of cells, each cell holding its text, spans, bold and italic
 * styling, alignment and an optional link, with the block type fixed to the table type.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

/** A table (type 22): rows of cells. */
@Getter
@SuperBuilder
public class TableBlockModel extends BlockModel {
    private final List<Row> rows;

    /**
     * The type comes from the constant, not from a field, so every table block reports the same
     * type.
     */
    @Override
    public int getType() {
        return Type.TABLE;
    }

    /**
     * A row and a cell each carry their own header flag, so a whole row or a single cell can be
     * marked as header.
     */
    @Getter
    @Builder
    public static class Row {
        private final List<Cell> cells;
        private final boolean isHeader;

        public boolean isHeader() {
            return isHeader;
        }
    }

    @Getter
    @Builder
    public static class Cell {
        private final String text;
        private final boolean isHeader;
        private final int colSpan;
        private final int rowSpan;
        private final boolean italic;
        private final boolean bold;
        private final int alignment;
        private final String link;

        public boolean isHeader() {
            return isHeader;
        }
    }
}
