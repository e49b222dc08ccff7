/*
 * Maps a table cell entity to a domain Cell by copying its text, header flag, spans, alignment,
 * style flags and link into the builder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;

public class CellsDomainMapper extends RealmListToListMapper<CellEntity,Cell> {


    @Inject
    public CellsDomainMapper() {
    }

    /**
     * A null entity yields a null cell. Values pass through unchanged, so span numbers are not
     * checked here.
     */
    @Nullable @Override public Cell mapItem(@Nullable CellEntity entity) {
        return entity == null ? null : Cell.builder()
                .text(entity.getText())
                .isHeader(entity.isHeader())
                .colSpan(entity.getColSpan())
                .rowSpan(entity.getRowSpan())
                .alignment(entity.getAlignment())
                .italic(entity.isItalic())
                .bold(entity.isBold())
                .link(entity.getLink())
                .build();
    }
}
