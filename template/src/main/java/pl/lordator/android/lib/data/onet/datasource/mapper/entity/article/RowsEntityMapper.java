/*
 * Converts each API Row into a RowEntity. mapItem sets only the cells, which the injected
 * CellsEntityMapper converts; nothing else from the row is copied.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;

public class RowsEntityMapper extends ListToRealmListMapper<Row, RowEntity> {
    @NonNull
    private final CellsEntityMapper cellsEntityMapper;

    @Inject
    public RowsEntityMapper(@NonNull CellsEntityMapper cellsEntityMapper) {
        this.cellsEntityMapper = cellsEntityMapper;
    }

    @NonNull
    @Override
    public RowEntity mapItem(@NonNull Row item) {
        final RowEntity output = new RowEntity();
        output.setCells(cellsEntityMapper.map(item.getCells()));
        return output;
    }
}
