package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

public class Uuid {
    private String displayName;
    private String idref;
    private String link;
    private String name;
    private String note;
    /**
     * The uuid string of the referenced entity itself. Image keeps its own uuid separately as a
     * plain String.
     */
    private String uuid;

    public String getDisplayName() {
        return displayName;
    }

    public String getIdref() {
        return idref;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Uuid(displayName=").append(this.getDisplayName()).append(", name=").append(this.getName()).append(", note=").append(this.getNote()).append(", uuid=").append(this.getUuid()).append(", idref=").append(this.getIdref()).append(", link=").append(this.getLink()).append(")").toString();
    }
}
