package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h0.b_2;
import h0.i_2;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;

/**
 * Copies table rows and cells into presentation models, skipping null entries.
 */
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
   * A null row list gives null, not an empty list.
   */
  @Nullable
  private List<TableBlockModel.Row> mapRows(List<Row> rows) {
    if (rows != null) {
      // The row predicate rejects null rows and rows without cells. mapRow depends on this because
      // it reads getCells without checking.
      return i_2.of(rows)
          .filter(row -> row != null && row.getCells() != null)
          .map(this::mapRow)
          .collect(b_2.toList());
    }
    return null;
  }

  @NonNull
  private TableBlockModel.Row mapRow(@NonNull Row row) {
    return TableBlockModel.Row.builder()
        .cells(i_2.of(row.getCells())
            .filter(TableModelDataMapper::isCellPresent)
            .map(this::mapCell)
            .collect(b_2.toList()))
        .isHeader(row.isHeader())
        .build();
  }

  /**
   * Copies every cell attribute one-to-one, with no defaults applied.
   */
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
