/*
 * Converts one table Cell from an article manifest into a Realm CellEntity. Text, header flag,
 * spans and link url are copied; alignment and the bold and italic flags are derived from the
 * cell's string fields.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Cell;

public class CellsEntityMapper extends ListToRealmListMapper<Cell, CellEntity> {

    @Inject
    public CellsEntityMapper() {
    }

    @NonNull
    @Override
    public CellEntity mapItem(@NonNull Cell item) {
        CellEntity result = new CellEntity();
        result.setText(item.getText());
        result.setHeader(item.isHeader());
        result.setColSpan(item.getColspan());
        result.setRowSpan(item.getRowspan());
        result.setAlignment(getAlignment(item.getAlignment()));
        result.setLink(item.getLink() != null ? item.getLink().getUrl() : null);

        // The style flags come from substring tests on the class string, so "bold italic" sets
        // both flags. With no class string, both flags keep the entity's defaults.
        if (item.getClazz() != null) {
            result.setBold(item.getClazz().contains("bold"));
            result.setItalic(item.getClazz().contains("italic"));
        }
        return result;
    }

    // 0 = left (default), 1 = center, 2 = right
    @pl.lordator.android.lib.domain.article.model.block.table.Cell.Alignment
    private int getAlignment(@Nullable String alignment) {
        // Switching on a null String throws NullPointerException, so null is swapped for a
        // placeholder that reaches the default branch.
        if (alignment == null) {
            alignment = "null";
        }

        switch (alignment) {
            case "center":
                return 1;
            case "right":
                return 2;
            default:
                return 0;
        }
    }
}
