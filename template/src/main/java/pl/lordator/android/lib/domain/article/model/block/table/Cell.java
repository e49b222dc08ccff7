/*
 * Describes one table cell: its text, header flag, column and row spans, alignment, bold and
 * italic styling, and an optional link. Values are set only through the constructor, usually via
 * CellBuilder, and read back through getters. Nothing is validated, so nulls and any int pass
 * through unchanged.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

public class Cell {

    /**
     * Annotation type that carries the three alignment codes as constants. The alignment field is
     * marked with it, but the constructor accepts any int, so values outside 0 to 2 are stored as
     * they are.
     */
    public @interface Alignment {
        int LEFT = 0;
        int CENTER = 1;
        int RIGHT = 2;
    }

    /**
     * The fields are not final but have no setters, so a cell keeps its constructor values.
     */
    private String text;
    private boolean isHeader;
    private int colSpan;
    private int rowSpan;
    private @Alignment
    int alignment;
    private boolean bold;
    private boolean italic;
    private String link;

    /**
     * Copies every argument straight into its field with no range or null check, so spans of zero
     * or less are kept.
     */
    public Cell(String text, boolean isHeader, int colSpan, int rowSpan, int alignment, boolean bold, boolean italic,
                String link) {
        this.text = text;
        this.isHeader = isHeader;
        this.colSpan = colSpan;
        this.rowSpan = rowSpan;
        this.alignment = alignment;
        this.bold = bold;
        this.italic = italic;
        this.link = link;
    }

    public static CellBuilder builder() {
        return new CellBuilder();
    }

    public int getAlignment() {
        return this.alignment;
    }

    public int getColSpan() {
        return this.colSpan;
    }

    public String getLink() {
        return this.link;
    }

    public int getRowSpan() {
        return this.rowSpan;
    }

    public String getText() {
        return this.text;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isHeader() {
        return this.isHeader;
    }

    public boolean isItalic() {
        return this.italic;
    }

    public String toString() {
        return "Cell(text=" + this.getText() + ", isHeader=" + this.isHeader() + ", colSpan=" + this.getColSpan() + ", rowSpan=" + this.getRowSpan() + ", alignment=" + this.getAlignment() + ", bold=" + this.isBold() + ", italic=" + this.isItalic() + ", link=" + this.getLink() + ")";
    }

    /**
     * Fields start at Java defaults, so an untouched builder yields alignment 0 (LEFT), zero
     * spans, false flags, and null text and link. Callers who want a span of one must set it.
     */
    public static class CellBuilder {
        private int alignment;
        private boolean bold;
        private int colSpan;
        private boolean isHeader;
        private boolean italic;
        private String link;
        private int rowSpan;
        private String text;

        public Cell.CellBuilder alignment(int alignment) {
            this.alignment = alignment;
            return this;
        }

        public Cell.CellBuilder bold(boolean bold) {
            this.bold = bold;
            return this;
        }

        /**
         * Can be called repeatedly, and each call makes a new Cell from the current values.
         */
        public Cell build() {
            return new Cell(this.text, this.isHeader, this.colSpan, this.rowSpan, this.alignment, this.bold, this.italic, this.link);
        }

        public Cell.CellBuilder colSpan(int colSpan) {
            this.colSpan = colSpan;
            return this;
        }

        public Cell.CellBuilder isHeader(boolean isHeader) {
            this.isHeader = isHeader;
            return this;
        }

        public Cell.CellBuilder italic(boolean italic) {
            this.italic = italic;
            return this;
        }

        public Cell.CellBuilder link(String link) {
            this.link = link;
            return this;
        }

        public Cell.CellBuilder rowSpan(int rowSpan) {
            this.rowSpan = rowSpan;
            return this;
        }

        public Cell.CellBuilder text(String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "Cell.CellBuilder(text=" + this.text + ", isHeader=" + this.isHeader + ", colSpan=" + this.colSpan + ", rowSpan=" + this.rowSpan + ", alignment=" + this.alignment + ", bold=" + this.bold + ", italic=" + this.italic + ", link=" + this.link + ")";
        }
    }
}
