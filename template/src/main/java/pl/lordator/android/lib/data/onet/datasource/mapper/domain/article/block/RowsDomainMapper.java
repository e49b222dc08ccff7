/*
 * Maps a table row entity to a domain Row, delegating its cells to CellsDomainMapper and keeping
 * the row's header flag.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Row;

public class RowsDomainMapper extends RealmListToListMapper<RowEntity, Row> {

    @NonNull
    private final CellsDomainMapper cellsDomainMapper;

    @Inject
    public RowsDomainMapper(@NonNull CellsDomainMapper cellsDomainMapper) {
        this.cellsDomainMapper = cellsDomainMapper;
    }

    /**
     * A null row yields null. The row's cells are converted as one list by cellsDomainMapper.map.
     */
    @Nullable @Override public Row mapItem(@Nullable RowEntity rowEntity) {
        return rowEntity == null ? null : Row.builder()
                .cells(cellsDomainMapper.map(rowEntity.getCells()))
                .isHeader(rowEntity.isHeader())
                .build();
    }
}
