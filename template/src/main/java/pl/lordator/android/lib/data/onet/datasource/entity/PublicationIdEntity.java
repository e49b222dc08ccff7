/*
 * Holds one set of publication identifiers as a Realm-persisted object: an id plus five optional
 * string ids named ocdn, ocdnExt, type, mvp and youtube. Each public getter and setter goes
 * through the matching realmGet$/realmSet$ accessor instead of touching the field directly. A
 * managed Realm proxy subclass overrides those accessors and serves them from the database, while
 * an unmanaged instance just uses its own fields. Every new instance starts with a random UUID as
 * its id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import daldetix.newswidget.StringBuilderFactory;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxyInterface;

import java.util.UUID;

public class PublicationIdEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxyInterface {

    private String id;
    private String ocdn;
    private String ocdnExt;
    private String type;
    private String mvp;
    private String youtube;

    /**
     * The proxy check comes first so that a managed instance has its Realm context before the id
     * setter below runs through the accessor.
     */
    public PublicationIdEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Seeds the id with a random version 4 UUID string of 36 characters including hyphens.
        // setId may later replace it, and id carries no @PrimaryKey annotation in this class.
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getId() {
        return realmGet$id();
    }

    public String getMvp() {
        return realmGet$mvp();
    }

    public String getOcdn() {
        return realmGet$ocdn();
    }

    public String getOcdnExt() {
        return realmGet$ocdnExt();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getYoutube() {
        return realmGet$youtube();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMvp(String mvp) {
        realmSet$mvp(mvp);
    }

    public void setOcdn(String ocdn) {
        realmSet$ocdn(ocdn);
    }

    public void setOcdnExt(String ocdnExt) {
        realmSet$ocdnExt(ocdnExt);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setYoutube(String youtube) {
        realmSet$youtube(youtube);
    }

    @Override
    public String toString() {
        // Reads every value through the getters, so a managed object shows its stored values; null
        // fields print as the text null.
        return StringBuilderFactory.create("PublicationIdEntity(id=").append(getId())
                .append(", ocdn=").append(getOcdn())
                .append(", ocdnExt=").append(getOcdnExt())
                .append(", type=").append(getType())
                .append(", mvp=").append(getMvp())
                .append(", youtube=").append(getYoutube()).append(")")
                .toString();
    }

    /**
     * The realmGet$/realmSet$ accessors below only read or write the backing fields. They are the
     * hook a managed Realm proxy overrides, which is why the public getters and setters route
     * through them rather than using the fields.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$mvp() {
        return this.mvp;
    }

    @Override
    public String realmGet$ocdn() {
        return this.ocdn;
    }

    @Override
    public String realmGet$ocdnExt() {
        return this.ocdnExt;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$youtube() {
        return this.youtube;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mvp(String mvp) {
        this.mvp = mvp;
    }

    @Override
    public void realmSet$ocdn(String ocdn) {
        this.ocdn = ocdn;
    }

    @Override
    public void realmSet$ocdnExt(String ocdnExt) {
        this.ocdnExt = ocdnExt;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$youtube(String youtube) {
        this.youtube = youtube;
    }
}
