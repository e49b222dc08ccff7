/*
 * Models one breadcrumb step decoded with Moshi: a name, path, domain and Url, the ids of its
 * category, namespace and service, a deleted flag and an optional main marker. The accessors read
 * and write the fields directly, and toString prints them in its own order.
 */
package pl.lordator.lib.api.onet.response.list;

import daldetix.newswidget.StringBuilderFactory;

import com.squareup.moshi.Json;

public class Breadcrumb {
    @Json(name = "category_uuid")
    private String categoryUuid;

    /**
     * A primitive boolean, so it is false when never set; its getter is isDeleted rather than
     * getDeleted.
     */
    private boolean deleted;

    private String domain;

    /**
     * Unlike deleted, ismain is a boxed Boolean, so it can be null as well as true or false.
     * Unboxing a null getIsmain result into a boolean throws NullPointerException.
     */
    private Boolean ismain;

    private String name;

    @Json(name = "namespace_id")
    private String namespaceId;

    private String path;

    /**
     * Unlike categoryUuid and namespaceId, this field has no Json annotation. Its camel-case
     * identifier is the only name it carries.
     */
    private String sectionNameSlug;

    @Json(name = "service_uuid")
    private String serviceUuid;

    /**
     * url is a Url object rather than the String that Document uses, and it prints through its own
     * toString.
     */
    private Url url;

    public String getCategoryUuid() {
        return this.categoryUuid;
    }

    public String getDomain() {
        return this.domain;
    }

    public Boolean getIsmain() {
        return this.ismain;
    }

    public String getName() {
        return this.name;
    }

    public String getNamespaceId() {
        return this.namespaceId;
    }

    public String getPath() {
        return this.path;
    }

    public String getSectionNameSlug() {
        return this.sectionNameSlug;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public Url getUrl() {
        return this.url;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIsmain(Boolean ismain) {
        this.ismain = ismain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSectionNameSlug(String sectionNameSlug) {
        this.sectionNameSlug = sectionNameSlug;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // deleted prints first and sectionNameSlug last, regardless of the field order.
        StringBuilder builder = StringBuilderFactory.create("Breadcrumb(deleted=");
        builder.append(isDeleted());
        builder.append(", domain=");
        builder.append(getDomain());
        builder.append(", serviceUuid=");
        builder.append(getServiceUuid());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", ismain=");
        builder.append(getIsmain());
        builder.append(", categoryUuid=");
        builder.append(getCategoryUuid());
        builder.append(", path=");
        builder.append(getPath());
        builder.append(", namespaceId=");
        builder.append(getNamespaceId());
        builder.append(", url=");
        builder.append(getUrl());
        builder.append(", sectionNameSlug=");
        builder.append(getSectionNameSlug());
        builder.append(")");
        return builder.toString();
    }
}
