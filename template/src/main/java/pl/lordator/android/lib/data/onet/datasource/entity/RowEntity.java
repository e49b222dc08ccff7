/*
 * Describes one row of cells as a Realm object, made of a header flag and a list of CellEntity.
 * Each instance gets a random UUID id at construction. As an EntityChildrenRemover, it passes its
 * cells to the shared helper so the cell objects can be handled along with the row, since Realm
 * does not remove linked objects with their parent.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import daldetix.newswidget.StringBuilderFactory;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class RowEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface {

    private String id;

    /**
     * The field is named isHeader, so the public pair is isHeader() and setHeader(); it defaults
     * to false.
     */
    private boolean isHeader;

    private RealmList<CellEntity> cells;

    public RowEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection, and setId can replace the random value.
        realmSet$id(UUID.randomUUID().toString());
    }

    public RealmList<CellEntity> getCells() {
        return realmGet$cells();
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean isHeader() {
        return realmGet$isHeader();
    }

    @Override
    public void removeChildren() {
        // Uses the raw accessor rather than getCells, but both return the same list.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$cells());
    }

    public void setCells(RealmList<CellEntity> cells) {
        realmSet$cells(cells);
    }

    public void setHeader(boolean header) {
        realmSet$isHeader(header);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String toString() {
        // Appends the cell list through its own toString, so a row with many cells yields long
        // text.
        return StringBuilderFactory.create("RowEntity(id=").append(getId())
                .append(", cells=").append(getCells())
                .append(", isHeader=").append(isHeader()).append(")")
                .toString();
    }

    @Override
    public RealmList realmGet$cells() {
        return this.cells;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isHeader() {
        return this.isHeader;
    }

    @Override
    public void realmSet$cells(RealmList cells) {
        this.cells = cells;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }
}
