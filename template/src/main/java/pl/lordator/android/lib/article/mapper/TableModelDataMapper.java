/*
 * Copies a domain TableBlock into a TableBlockModel row by row and cell by cell, keeping each
 * cell's text, spans, style, alignment and link along with the header flags. Null rows, rows
 * without a cell list and null cells are skipped, so the model can hold fewer rows or cells than
 * the source.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;

public class TableModelDataMapper {

  @Inject
  public TableModelDataMapper() {
  }

  @NonNull
  public BlockModel map(@NonNull TableBlock block) {
    return TableBlockModel.builder()
        .rows(mapRows(block.getRows()))
        .build();
  }

  /**
   * A null row list yields null rather than an empty list. For example, rows [r1, null, r2 with
   * null cells] give a list holding only r1's model.
   */
  @Nullable
  private List<TableBlockModel.Row> mapRows(List<Row> rows) {
    if (rows != null) {
      return Stream.of(rows)
          .filter(row -> row != null && row.getCells() != null)
          .map(this::mapRow)
          .collect(Collectors.toList());
    }
    return null;
  }

  /**
   * Called only for rows that passed the filter in mapRows, so getCells is non-null here.
   */
  @NonNull
  private TableBlockModel.Row mapRow(@NonNull Row row) {
    return TableBlockModel.Row.builder()
        .cells(Stream.of(row.getCells())
            .filter(TableModelDataMapper::isCellPresent)
            .map(this::mapCell)
            .collect(Collectors.toList()))
        .isHeader(row.isHeader())
        .build();
  }

  @NonNull
  private TableBlockModel.Cell mapCell(@NonNull Cell cell) {
    return TableBlockModel.Cell.builder()
        .text(cell.getText())
        .isHeader(cell.isHeader())
        .colSpan(cell.getColSpan())
        .rowSpan(cell.getRowSpan())
        .italic(cell.isItalic())
        .bold(cell.isBold())
        .alignment(cell.getAlignment())
        .link(cell.getLink())
        .build();
  }

  private static boolean isCellPresent(Cell cell) {
    return cell != null;
  }

}
