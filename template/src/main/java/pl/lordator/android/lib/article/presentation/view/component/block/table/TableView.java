/*
 * Builds an Android TableLayout from a TableBlockModel. render sizes a grid of views indexed by
 * column, then row, with one column per cell of the widest row. It fills the grid row by row,
 * putting each cell in the leftmost free column of its row. It then walks the grid row by row,
 * adding one TableRow per row and skipping empty slots. A cell spanning several rows becomes one
 * view per covered row in the same column. Cells are TextViews inflated from a header or plain
 * layout, then styled, aligned and, if a UrlCallback is already set, linked.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.UrlCallback;

public class TableView
  extends TableLayout
{
  /**
   * Indexed [column][row]. render replaces this grid each time, but rows already added to the
   * layout stay, so a second render appends a second table.
   */
  @Nullable
  private View[][] tableArray;
  /**
   * Read while cells are built, to decide whether links are set up, and again when a linked cell
   * is clicked.
   */
  @Nullable
  private UrlCallback urlCallback;
  
  public TableView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public TableView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  /**
   * Puts the view in the first column whose slot in row paramInt is still null. Example: in a
   * two-column table, a cell in column 0 spans rows 0 and 1. Row 1's first plain cell then takes
   * column 1, and its second finds no slot and is not placed.
   */
  private void addCell(int paramInt, TableBlockModel.Cell paramCell)
  {
    if (this.tableArray == null) {
      return;
    }
    int i = 0;
    for (;;)
    {
      View[][] arrayOfView = this.tableArray;
      if (i >= arrayOfView.length) {
        break;
      }
      if (arrayOfView[i][paramInt] == null)
      {
        this.tableArray[i][paramInt] = createCellView(paramCell);
        return;
      }
      i += 1;
    }
  }
  
  /**
   * Fills the leftmost empty column of this row for rowSpan rows in a row, starting at this row,
   * with one view per row. If the row has no empty slot, the cell is dropped.
   */
  private void addRowSpanCell(int paramInt1, int paramInt2, TableBlockModel.Cell paramCell)
  {
    if (this.tableArray == null) {
      return;
    }
    int k = 0;
    while ((k < this.tableArray.length) && (this.tableArray[k][paramInt2] != null)) {
      k += 1;
    }
    if (k >= this.tableArray.length) {
      return;
    }
    // Each covered row, from this one downward, gets its own view in column k, framed as the top,
    // middle or bottom of the merged cell.
    int j = paramCell.getRowSpan();
    int i = 0;
    while (i < j)
    {
      View localView = createView(i, paramCell);
      localView.setBackgroundResource(getRowSpanCellBackground(j, i));
      this.tableArray[k][(paramInt2 + i)] = localView;
      i += 1;
    }
  }
  
  private View createCellView(@NonNull TableBlockModel.Cell paramCell)
  {
    TextView localTextView = (TextView)inflate(getContext(), getCellLayout(paramCell), null);
    Optional.ofNullable(paramCell.getText()).ifPresent(paramText -> localTextView.setText(paramText.trim()));
    // Order matters: setFontStyle may append to the trimmed text, and setLink then builds its span
    // over the resulting text.
    setFontStyle(paramCell, localTextView);
    setAlignment(paramCell, localTextView);
    setLink(paramCell, localTextView);
    if (paramCell.getColSpan() > 1)
    {
      // WRAP_CONTENT width and MATCH_PARENT height across span columns. initializeTableView keeps
      // these params because they are non-null.
      TableRow.LayoutParams localLayoutParams = new TableRow.LayoutParams(-2, -1);
      localLayoutParams.span = paramCell.getColSpan();
      localTextView.setLayoutParams(localLayoutParams);
    }
    return localTextView;
  }
  
  // Only the middle part of a row-spanning cell shows the text; the other parts are empty views.
  private View createView(int paramInt, TableBlockModel.Cell paramCell)
  {
    // For rowSpan 3, round(1.5) - 1 = 1 picks the second view. For rowSpan 2, round(1.0) - 1 = 0
    // picks the first. For rowSpan 4, round(2.0) - 1 = 1.
    if (paramInt == Math.round(paramCell.getRowSpan() / 2.0F) - 1) {
      return createCellView(paramCell);
    }
    return new View(getContext());
  }
  
  @LayoutRes
  private int getCellLayout(@NonNull TableBlockModel.Cell paramCell)
  {
    if (paramCell.isHeader()) {
      return R.layout.view_table_cell_header;
    }
    return R.layout.view_table_cell;
  }
  
  private int getNumberOfColumns(List<TableBlockModel.Row> paramList)
  {
    // Counts cells, not colSpan values, and ignores rows whose cell list is null. For example,
    // rows holding 3, 5 and null cells give 5, and an empty row list gives 0.
    return ((Integer)Stream.of(paramList).filter(paramRow -> paramRow.getCells() != null).map(paramRow -> paramRow.getCells().size()).max((paramFirst, paramSecond) -> paramFirst.intValue() < paramSecond.intValue() ? -1 : paramFirst == paramSecond ? 0 : 1).orElseGet(() -> 0)).intValue();
  }
  
  @DrawableRes
  private int getRowSpanCellBackground(int paramInt1, int paramInt2)
  {
    // Only reached for rowSpan of at least 2, so index 0 and index rowSpan - 1 differ. rowSpan 2
    // gives top then bottom, and rowSpan 3 adds one left-right middle.
    if (paramInt2 == 0) {
      return R.drawable.table_cell_top;
    }
    if (paramInt2 == paramInt1 - 1) {
      return R.drawable.table_cell_bottom;
    }
    return R.drawable.table_cell_left_right;
  }
  
  private void initializeCell(int paramInt1, int paramInt2, TableBlockModel.Cell paramCell)
  {
    if (paramCell.getRowSpan() <= 1)
    {
      addCell(paramInt2, paramCell);
      return;
    }
    addRowSpanCell(paramInt1, paramInt2, paramCell);
  }
  
  private void initializeTableArray(int paramInt1, int paramInt2, List<TableBlockModel.Row> paramList)
  {
    // Dimensions are {columns, rows}, giving a View[columns][rows] grid of nulls.
    this.tableArray = ((View[][])Array.newInstance(View.class, new int[] { paramInt1, paramInt2 }));
    Iterator<TableBlockModel.Row> localIterator = paramList.iterator();
    int i = 0;
    while (localIterator.hasNext())
    {
      int j = 0;
      TableBlockModel.Row localRow = localIterator.next();
      if (localRow.getCells() == null)
      {
        // Rows with no cell list still advance i, so later rows keep their positions. This grid
        // row stays empty unless a row-spanning cell above reaches into it.
        i += 1;
        continue;
      }
      for (TableBlockModel.Cell localCell : localRow.getCells())
      {
        // j counts the cells within the row; i is the row index.
        initializeCell(j, i, localCell);
        j += 1;
      }
      i += 1;
    }
  }
  
  private void initializeTableView(int paramInt1, int paramInt2)
  {
    if (this.tableArray == null) {
      return;
    }
    Context localContext = getContext();
    int i = 0;
    while (i < paramInt2)
    {
      TableRow localTableRow = new TableRow(localContext);
      // Each row is attached before its cells, and columns are visited left to right, so grid
      // order becomes display order.
      addView(localTableRow);
      int j = 0;
      while (j < paramInt1)
      {
        View localView = this.tableArray[j][i];
        if (localView != null) {
          if (localView.getLayoutParams() == null)
          {
            // Views without params, including the filler views of row-spanning cells, fill their
            // slot in both directions (-1 is MATCH_PARENT).
            TableRow.LayoutParams localLayoutParams = new TableRow.LayoutParams(-1, -1);
            localTableRow.addView(this.tableArray[j][i], localLayoutParams);
          }
          else
          {
            localTableRow.addView(localView);
          }
        }
        j += 1;
      }
      i += 1;
    }
  }
  
  private void setAlignment(@NonNull TableBlockModel.Cell paramCell, TextView paramTextView)
  {
    // Alignment 1 centres (17 is Gravity.CENTER) and 2 aligns to Gravity.END. Any other value
    // aligns to Gravity.START.
    switch (paramCell.getAlignment())
    {
    default: 
      paramTextView.setGravity(8388611);
      return;
    case 2: 
      paramTextView.setGravity(8388613);
      return;
    case 1: 
      paramTextView.setGravity(17);
    }
  }
  
  private void setFontStyle(@NonNull TableBlockModel.Cell paramCell, TextView paramTextView)
  {
    // Typeface styles 1, 2 and 3 are BOLD, ITALIC and BOLD_ITALIC. Italic cells also get a
    // trailing space, so "ab" becomes "ab ".
    if (paramCell.isItalic())
    {
      paramTextView.setText(String.format("%s ", new Object[] { paramTextView.getText() }));
      if (paramCell.isBold())
      {
        paramTextView.setTypeface(paramTextView.getTypeface(), 3);
        return;
      }
      paramTextView.setTypeface(paramTextView.getTypeface(), 2);
      return;
    }
    if (paramCell.isBold()) {
      paramTextView.setTypeface(paramTextView.getTypeface(), 1);
    }
  }
  
  private void setLink(@NonNull TableBlockModel.Cell paramCell, @NonNull TextView paramTextView)
  {
    // The callback is checked here and not later, so links are skipped if setUrlCallback has not
    // run before render.
    if ((!TextUtils.isEmpty(paramCell.getLink())) && (this.urlCallback != null))
    {
      // The span's URL is the displayed text, so its length makes the span cover the whole text.
      // The click goes to the listener below with the cell's link. Flag 33 is
      // SPAN_EXCLUSIVE_EXCLUSIVE.
      URLSpan localURLSpan = new URLSpan(paramTextView.getText().toString());
      SpannableString localSpannableString = new SpannableString(paramTextView.getText());
      localSpannableString.setSpan(localURLSpan, 0, localURLSpan.getURL().length(), 33);
      paramTextView.setText(localSpannableString);
      paramTextView.setOnClickListener(paramView -> this.urlCallback.showPage(paramCell.getLink(), false));
    }
  }
  
  public void render(TableBlockModel paramTableBlockModel)
  {
    // getRows must not return null, since its size is read below. The grid gets one row per list
    // entry.
    List<TableBlockModel.Row> localList = paramTableBlockModel.getRows();
    int numberOfColumns = getNumberOfColumns(localList);
    int size = localList.size();
    initializeTableArray(numberOfColumns, size, localList);
    initializeTableView(numberOfColumns, size);
  }
  
  public void setUrlCallback(@Nullable UrlCallback paramUrlCallback)
  {
    this.urlCallback = paramUrlCallback;
  }
}
