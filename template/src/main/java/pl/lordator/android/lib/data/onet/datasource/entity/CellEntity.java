/*
 * Stores one table cell as a Realm object: text, optional link, header flag, column and row spans,
 * an alignment value and bold/italic flags. Public getters and setters forward to
 * realmGet$/realmSet$ accessors, which use the plain fields when unmanaged and are overridden by a
 * Realm proxy when managed. The constructor stamps a random id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.domain.article.model.block.table.Cell;

public class CellEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxyInterface {
    /**
     * Tagged with the domain Cell.Alignment annotation, while setAlignment itself takes a plain
     * int and does no check.
     */
    @Cell.Alignment
    private int alignment;
    private String id;
    private String text;
    private boolean isHeader;
    /**
     * colSpan and rowSpan both start at 0 on a new cell, because nothing in this class sets a
     * default for them.
     */
    private int colSpan;
    private int rowSpan;
    private boolean bold;
    private boolean italic;
    private String link;

    public CellEntity() {
        // Injects the proxy's object context first, so the realmSet$id call below works on a
        // managed proxy as well.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigns each new cell a random 36-character UUID string, so cells with identical content
        // still have distinct ids.
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        // Builds the text from the public getters, so a managed cell shows its stored values.
        return "CellEntity(id=" + getId() + ", text=" + getText() + ", isHeader=" + isHeader() + ", colSpan=" + getColSpan() + ", rowSpan=" + getRowSpan() + ", alignment=" + getAlignment() + ", bold=" + isBold() + ", italic=" + isItalic() + ", link=" + getLink() + ")";
    }

    public int getAlignment() {
        return realmGet$alignment();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getText() {
        return realmGet$text();
    }

    /**
     * The getter is named isHeader and the setter setHeader, but both go through the single
     * isHeader field via realmGet$isHeader and realmSet$isHeader.
     */
    public boolean isHeader() {
        return realmGet$isHeader();
    }

    public int getColSpan() {
        return realmGet$colSpan();
    }

    public int getRowSpan() {
        return realmGet$rowSpan();
    }

    public boolean isBold() {
        return realmGet$bold();
    }

    public boolean isItalic() {
        return realmGet$italic();
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setAlignment(int alignment) {
        realmSet$alignment(alignment);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setHeader(boolean header) {
        realmSet$isHeader(header);
    }

    public void setColSpan(int colSpan) {
        realmSet$colSpan(colSpan);
    }

    public void setRowSpan(int rowSpan) {
        realmSet$rowSpan(rowSpan);
    }

    public void setBold(boolean bold) {
        realmSet$bold(bold);
    }

    public void setItalic(boolean italic) {
        realmSet$italic(italic);
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    /**
     * Plain field accessors for unmanaged cells; a Realm proxy overrides them.
     */
    @Override
    public int realmGet$alignment() {
        return alignment;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public boolean realmGet$isHeader() {
        return isHeader;
    }

    @Override
    public int realmGet$colSpan() {
        return colSpan;
    }

    @Override
    public int realmGet$rowSpan() {
        return rowSpan;
    }

    @Override
    public boolean realmGet$bold() {
        return bold;
    }

    @Override
    public boolean realmGet$italic() {
        return italic;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$alignment(int value) {
        alignment = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$text(String value) {
        text = value;
    }

    @Override
    public void realmSet$isHeader(boolean value) {
        isHeader = value;
    }

    @Override
    public void realmSet$colSpan(int value) {
        colSpan = value;
    }

    @Override
    public void realmSet$rowSpan(int value) {
        rowSpan = value;
    }

    @Override
    public void realmSet$bold(boolean value) {
        bold = value;
    }

    @Override
    public void realmSet$italic(boolean value) {
        italic = value;
    }

    /**
     * Stores the link as given, with null allowed and no format check.
     */
    @Override
    public void realmSet$link(String value) {
        link = value;
    }
}
