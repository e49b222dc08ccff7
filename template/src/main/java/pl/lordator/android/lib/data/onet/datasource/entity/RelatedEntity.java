/*
 * Represents one item held in the list of a RelatedListEntity. It stores an id, title, image,
 * lead, url, type and three date values, all as strings in a Realm object. Nothing here parses or
 * validates them, so the dates stay in whatever text form the caller sets. Unlike
 * PublicationIdEntity and RowEntity, the constructor assigns no id, so id stays null until setId
 * is called, and no field is a primary key. Each getter and setter goes through the matching
 * realmGet$/realmSet$ accessor, which a managed proxy overrides to read or write the database.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import daldetix.newswidget.StringBuilderFactory;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface;

public class RelatedEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface {

    private String id;

    private String title;

    private String image;

    private String lead;

    private String url;

    private String type;

    /**
     * The three date fields are plain strings, so sorting or comparing them depends entirely on
     * the text format the caller stores.
     */
    private String dateModified;

    private String dateCreated;

    private String datePublished;

    /**
     * Only prepares a managed proxy's context; all nine fields start as null.
     */
    public RelatedEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDateCreated() {
        return realmGet$dateCreated();
    }

    public String getDateModified() {
        return realmGet$dateModified();
    }

    public String getDatePublished() {
        return realmGet$datePublished();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getLead() {
        return realmGet$lead();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Setters call the realmSet$ accessor instead of writing the field, so on a managed object the
     * value lands in the database, which needs an open Realm write transaction.
     */
    public void setDateCreated(String dateCreated) {
        this.realmSet$dateCreated(dateCreated);
    }

    public void setDateModified(String dateModified) {
        this.realmSet$dateModified(dateModified);
    }

    public void setDatePublished(String datePublished) {
        this.realmSet$datePublished(datePublished);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setImage(String image) {
        this.realmSet$image(image);
    }

    public void setLead(String lead) {
        this.realmSet$lead(lead);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, reading each through its getter.
        return StringBuilderFactory.create("RelatedEntity(id=").append(getId())
                .append(", title=").append(getTitle())
                .append(", image=").append(getImage())
                .append(", lead=").append(getLead())
                .append(", url=").append(getUrl())
                .append(", type=").append(getType())
                .append(", dateModified=").append(getDateModified())
                .append(", dateCreated=").append(getDateCreated())
                .append(", datePublished=").append(getDatePublished()).append(")")
                .toString();
    }

    /**
     * These accessors read and write only the backing fields; a managed proxy overrides them to
     * work against the database.
     */
    @Override
    public String realmGet$dateCreated() {
        return this.dateCreated;
    }

    @Override
    public String realmGet$dateModified() {
        return this.dateModified;
    }

    @Override
    public String realmGet$datePublished() {
        return this.datePublished;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public String realmGet$lead() {
        return this.lead;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$dateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public void realmSet$dateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    @Override
    public void realmSet$datePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$lead(String lead) {
        this.lead = lead;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
