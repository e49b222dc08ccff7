/*
 * A table row whose cells and header flag are set through the builder or constructor.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * One row of a table block.
 */
@Getter
@Builder
@AllArgsConstructor
@ToString
public class Row {

    private List<Cell> cells;

    private boolean isHeader;

    /**
     * Written by hand. Lombok skips generating a getter when a method with this name exists.
     */
    public boolean isHeader() {
        return isHeader;
    }
}
