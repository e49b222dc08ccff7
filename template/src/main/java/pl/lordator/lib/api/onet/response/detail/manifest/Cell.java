/*
 * Describes one table cell: its text, an optional Link, a header flag, row and column spans,
 * alignment and a list of class names. The fields are plain values behind getters and setters, and
 * toString lists them for inspection.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import com.squareup.moshi.Json;

import pl.lordator.lib.api.onet.response.detail.Link;

public class Cell {
    private String alignment;
    /**
     * The JSON key is "class", a Java keyword that cannot be a field name, so the annotation binds
     * that key to clazz; without it a field-based binder would look for "clazz" and leave this
     * list null.
     */
    @Json(name = "class")
    private List<String> clazz;
    /**
     * Primitive ints and the boolean default to 0 and false when never set, so an absent span
     * reads as 0, not 1, and code that lays out a grid has to handle 0 itself.
     */
    private int         colspan;
    private boolean     isHeader;
    private Link        link;
    private int         rowspan;
    private String      text;

    public String getAlignment() {
        return this.alignment;
    }

    public List<String> getClazz() {
        return this.clazz;
    }

    public int getColspan() {
        return this.colspan;
    }

    public Link getLink() {
        return this.link;
    }

    public int getRowspan() {
        return this.rowspan;
    }

    public String getText() {
        return this.text;
    }

    /**
     * The boolean getter is named isHeader() while the setter is setHeader(), which follows the
     * usual bean naming for boolean flags.
     */
    public boolean isHeader() {
        return this.isHeader;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setClazz(List<String> clazz) {
        this.clazz = clazz;
    }

    public void setColspan(int colspan) {
        this.colspan = colspan;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void setRowspan(int rowspan) {
        this.rowspan = rowspan;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Cell(text=").append(this.getText()).append(", isHeader=").append(this.isHeader()).append(", colspan=").append(this.getColspan()).append(", rowspan=").append(this.getRowspan()).append(", alignment=").append(this.getAlignment()).append(", clazz=").append(this.getClazz()).append(", link=").append(this.getLink()).append(")").toString();
    }
}
