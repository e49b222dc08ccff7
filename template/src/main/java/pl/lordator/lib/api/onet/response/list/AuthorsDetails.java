/*
 * Models one author record decoded from JSON with Moshi: identifiers, url, type, titles, three
 * dates each in two forms, a raw extra-data map and a float version. The @Json annotations give
 * the JSON keys for snake_case, dotted and underscored names, and the other fields are matched by
 * their own names. Each accessor reads or writes its field directly. toString prints every field
 * in a fixed order that differs from the declaration order.
 */
package pl.lordator.lib.api.onet.response.list;

import daldetix.newswidget.StringBuilderFactory;

import java.util.Map;

import com.squareup.moshi.Json;

public class AuthorsDetails {
    /**
     * Each date comes as a pair of keys, one plain and one ending in _dt. Both are kept as Strings
     * with no parsing, so any format check is left to the caller.
     */
    @Json(name = "date_created")
    private String dateCreated;

    @Json(name = "date_created_dt")
    private String dateCreatedDt;

    @Json(name = "date_last_modified")
    private String dateLastModified;

    /**
     * This field keeps the underscore from its key in its name, unlike dateCreatedDt and
     * datePublishedDt. Its accessors follow it as getDateLastModified_dt and
     * setDateLastModified_dt.
     */
    @Json(name = "date_last_modified_dt")
    private String dateLastModified_dt;

    @Json(name = "date_published")
    private String datePublished;

    @Json(name = "date_published_dt")
    private String datePublishedDt;

    /**
     * Declared as a raw Map, so keys and values come back untyped and callers must cast them.
     * Document instead types its extra_data as ExtraData.
     */
    @Json(name = "extra_data")
    private Map extraData;

    private String id;

    /**
     * As a primitive boolean this reads false when never set, so an absent key and an explicit
     * false look the same. Its accessors are isCanonical and setCanonical.
     */
    @Json(name = "is_canonical")
    private boolean isCanonical;

    @Json(name = "namespace_id")
    private String namespaceId;

    /**
     * pub_id has no Json annotation, so its snake_case identifier is the only name it
     * carries. getPub_id and setPub_id mirror that identifier.
     */
    private String pub_id;

    /**
     * The dot is part of the key name itself, so this reads a key literally named service.uuid in
     * the same object, not a uuid nested under a service object.
     */
    @Json(name = "service.uuid")
    private String serviceUuid;

    private String subtitle;

    private String title;

    private String type;

    private String url;

    private String uuid;

    /**
     * A float holds whole numbers exactly only up to 16777216. For example, a version of 16777217
     * would be stored as 16777216 and printed by toString as 1.6777216E7.
     */
    @Json(name = "_version_")
    private float version;

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateCreatedDt() {
        return this.dateCreatedDt;
    }

    public String getDateLastModified() {
        return this.dateLastModified;
    }

    public String getDateLastModified_dt() {
        return this.dateLastModified_dt;
    }

    public String getDatePublished() {
        return this.datePublished;
    }

    public String getDatePublishedDt() {
        return this.datePublishedDt;
    }

    public Map getExtraData() {
        return this.extraData;
    }

    public String getId() {
        return this.id;
    }

    public String getNamespaceId() {
        return this.namespaceId;
    }

    public String getPub_id() {
        return this.pub_id;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public float getVersion() {
        return this.version;
    }

    public boolean isCanonical() {
        return this.isCanonical;
    }

    public void setCanonical(boolean isCanonical) {
        this.isCanonical = isCanonical;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateCreatedDt(String dateCreatedDt) {
        this.dateCreatedDt = dateCreatedDt;
    }

    public void setDateLastModified(String dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    public void setDateLastModified_dt(String dateLastModified_dt) {
        this.dateLastModified_dt = dateLastModified_dt;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public void setDatePublishedDt(String datePublishedDt) {
        this.datePublishedDt = datePublishedDt;
    }

    public void setExtraData(Map extraData) {
        this.extraData = extraData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(float version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints identifiers first, then type, namespace, titles, the date pairs, extraData and
        // version. extraData prints through the map's own toString, and unset String fields print
        // as null.
        StringBuilder builder = StringBuilderFactory.create("AuthorsDetails(id=");
        builder.append(getId());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", pub_id=");
        builder.append(getPub_id());
        builder.append(", url=");
        builder.append(getUrl());
        builder.append(", serviceUuid=");
        builder.append(getServiceUuid());
        builder.append(", isCanonical=");
        builder.append(isCanonical());
        builder.append(", type=");
        builder.append(getType());
        builder.append(", namespaceId=");
        builder.append(getNamespaceId());
        builder.append(", title=");
        builder.append(getTitle());
        builder.append(", subtitle=");
        builder.append(getSubtitle());
        builder.append(", dateCreated=");
        builder.append(getDateCreated());
        builder.append(", dateCreatedDt=");
        builder.append(getDateCreatedDt());
        builder.append(", datePublished=");
        builder.append(getDatePublished());
        builder.append(", datePublishedDt=");
        builder.append(getDatePublishedDt());
        builder.append(", dateLastModified=");
        builder.append(getDateLastModified());
        builder.append(", dateLastModified_dt=");
        builder.append(getDateLastModified_dt());
        builder.append(", extraData=");
        builder.append(getExtraData());
        builder.append(", version=");
        builder.append(getVersion());
        builder.append(")");
        return builder.toString();
    }
}
